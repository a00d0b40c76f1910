#!/bin/bash
# Build step (run by the pom): unpacks each AAR that Maven copied to target/aar (rewritten to AndroidX by
# Jetifier where it was built on android.support), puts its classes on the
# class path (target/classes), links the app's res/ with every AAR's res/ through Debian's aapt, and writes
# R.java for the app's packages and each AAR's package, the resource package (resources.ap_) and the
# test_config.properties through which Robolectric loads them.
set -e
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
A=$T/aar
mkdir -p "$T/classes/com/android/tools" "$T/generated-sources/r"
S=""; P=""
# AARs not unpacked yet are first rewritten from android.support to AndroidX (scripts/Jetify.java)
new=""
for f in "$A"/*.aar; do [ -f "${f%.aar}/AndroidManifest.xml" ] || new="$new $f"; done
[ -z "$new" ] || java -cp "$T/jetifier/*" "$B/scripts/Jetify.java" $new
for f in "$A"/*.aar; do
  d=${f%.aar}
  if [ ! -f "$d/AndroidManifest.xml" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    # aapt1 fixups: forward @id references in layouts, <id> tags and format= on android: attrs in values
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} + 2>/dev/null || true
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$T/classes"
  fi
  pk=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"//')
  [ -d "$d/res" ] && S="$S -S $d/res" && P="$P:$pk"
done
# the app's own R packages (com.xw.repo.R is committed with its literal ids)
for m in common ability activity brand casus login main mine product quotation template template2 witness; do P="$P:com.dranonix.$m"; done
P="$P:com.lorrolia.product2:com.lorrolia.cart"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" $S -A "$B/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${P#:}" -F "$T/resources.ap_"
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.dranonix.nvc_smi
EOF
