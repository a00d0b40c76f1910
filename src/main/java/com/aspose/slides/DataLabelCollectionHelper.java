/*
 * Moves a data label collection's default settings between the object model and LabelSettings
 * nodes, in both directions. exportDefaults fills a provider's LabelSettings from the default
 * label format, passes each label to DataLabelHelper, and finally records callout, leader line and
 * cell-value extras. importDefaults reads the same nodes back, chooses flag defaults from the
 * presentation's legacy setting, and applies per-point settings. Both cast to DataLabelCollection
 * and DataLabelFormat, so they require those concrete classes. hasCalloutLabels and
 * hasVisibleLabels scan the labels and release the iterator if it is disposable.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.CalloutKind;
import com.aspose.slides.internal.odfdraw.ElementNode;
import com.aspose.slides.internal.odfdraw.LabelExtras;
import com.aspose.slides.internal.odfdraw.LabelSettings;
import com.aspose.slides.internal.odfdraw.NumberFormatSettings;
import com.aspose.slides.internal.odfdraw.PointLabelSettings;
import com.aspose.slides.internal.odfdraw.Segment;
import com.aspose.slides.internal.odfdraw.ShapeFormatSource;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class DataLabelCollectionHelper {
    /**
     * Writes nothing when no provider is given, or when no label differs from the default and
     * every show flag on the default format is off; the provider's get is called only after both
     * checks pass.
     */
    public static void exportDefaults(IDataLabelCollection source, LabelSettings.Provider labelSettingProvider, PptxSerializationContext context) {
        if (labelSettingProvider == null) return;
        if (!hasVisibleLabels(source)) return;

        LabelSettings labelSetting = labelSettingProvider.get();

        IDataLabelFormat collectionFormat = source.getDefaultDataLabelFormat();
        // The seven show flags are written from the default format whether or not they are set,
        // and the later delete check can clear them again.
        labelSetting.getShowLegendKey().getFlag().setValue(collectionFormat.getShowLegendKey());
        labelSetting.getShowValue().getFlag().setValue(collectionFormat.getShowValue());
        labelSetting.getShowCategoryName().getFlag().setValue(collectionFormat.getShowCategoryName());
        labelSetting.getShowSeriesName().getFlag().setValue(collectionFormat.getShowSeriesName());
        labelSetting.getShowPercentage().getFlag().setValue(collectionFormat.getShowPercentage());
        labelSetting.getShowBubbleSize().getFlag().setValue(collectionFormat.getShowBubbleSize());
        labelSetting.getShowLeaderLines().getFlag().setValue(collectionFormat.getShowLeaderLines());

        DataLabelCollection dataLabels = ((DataLabelCollection)source);
        // Collection-level text formatting goes into the text format setting only for pie series,
        // and only when ChartTextSerializer.hasFormat reports content.
        if (ChartTypeCharacterizer.isChartTypePie(dataLabels.getParentSeries().getType())) {
            if (ChartTextSerializer.hasFormat(dataLabels.getFormat(), null)) {
                ChartTextSerializer.serialize(dataLabels.getFormat(), labelSetting.getTextFormatSetting().getFlag().getValue(), context, null, false);
            }
        }

        // An empty separator and a position of -1 are treated as unset and leave those nodes
        // absent.
        if (!"".equals(collectionFormat.getSeparator())) {
            labelSetting.setSeparator(collectionFormat.getSeparator());
        }

        if (collectionFormat.getPosition() != -1) {
            labelSetting.getPositionValue().getFlag().setValue(collectionFormat.getPosition());
        }


        DataLabelFormat defaultLabelFormat = (DataLabelFormat)source.getDefaultDataLabelFormat();
        ChartTextSerializer.serialize(defaultLabelFormat.getFormat(), labelSetting.getFormatSettings(), context, null, false);
        ChartPortionDefaults.applyDefaults(defaultLabelFormat.getNumberStyle(), labelSetting.getCalloutSetting(), context);

        // The format code is written only when non-empty; the linked flag is stored as byte 1 or
        // 0, and importDefaults reads it back by comparing with 1.
        if (!"".equals(collectionFormat.getNumberFormat())) {
            NumberFormatSettings numberFormatSettings = labelSetting.getNumberFormatHolder().getNumberFormat();
            numberFormatSettings.setFormatCode(collectionFormat.getNumberFormat());
            numberFormatSettings.setLinkedFlag(collectionFormat.isNumberFormatLinkedToSource() ? (byte)1 : (byte)0);
        }

        // When none of the optional nodes were produced and the collection is not visible, the
        // element is marked deleted and the seven show-flag nodes written above are reset to null.
        if (labelSetting.getSeparator() == null
                && labelSetting.getPositionSetting() == null
                && labelSetting.getFormatStyle() == null
                && labelSetting.getTextFormatStyle() == null
                && labelSetting.getNumberFormat() == null
                && !source.isVisible()) {
            ((ElementNode)labelSetting.getElements().getChild("delete").getNode()).setValue(true);
            labelSetting.getLegendKeyNode().setValue(null);
            labelSetting.getValueNode().setValue(null);
            labelSetting.getCategoryNode().setValue(null);
            labelSetting.getSeriesNameNode().setValue(null);
            labelSetting.getPercentageNode().setValue(null);
            labelSetting.getBubbleSizeNode().setValue(null);
            labelSetting.getLeaderLinesNode().setValue(null);
        }

        // Each label goes to DataLabelHelper with its index as a long and the default format, and
        // writes into the shared data point settings.
        for (int i = 0; i < source.getCount(); i++) {
            IDataLabel srcLabel = source.get_Item(i);
            DataLabelHelper.applyLabelFormat(srcLabel, labelSetting.getDataPointSettings(), (long)i, source.getDefaultDataLabelFormat(), context);
        }

        // hasCallouts is set when the default format shows callouts; hidden is set when only
        // individual labels do, because hasCalloutLabels returned true while the default flag is
        // off.
        boolean hasCallouts = false;
        boolean hidden = false;
        if (hasCalloutLabels(source)) {
            if (!source.getDefaultDataLabelFormat().getShowLabelAsDataCallout()) {
                hidden = true;
            } else {
                hasCallouts = true;
            }
        }

        boolean showCustomLeader = false;
        LabelExtras layoutDescriptor = new LabelExtras(null);
        // Leader line extras apply only to non-pie series that show leader lines; the collection's
        // line format is written into a new shape source only when the collection format has
        // content.
        if (!ChartTypeCharacterizer.isChartTypePie(dataLabels.getParentSeries().getType()) && collectionFormat.getShowLeaderLines()) {
            showCustomLeader = collectionFormat.getShowLeaderLines();
            if (ChartTextSerializer.hasFormat(dataLabels.getFormat(), null)) {
                layoutDescriptor.setShapeSource(new ShapeFormatSource());
                LineFormatPPTXSerialization.writeLineFormat(dataLabels.getFormat().getLine(), layoutDescriptor.getShapeNode().getWriter());
            }
        }


        // The extras are written last and pass the segments kept in the label store, so layout
        // nodes stored by importDefaults are written back out.
        layoutDescriptor.applyLayout(hasCallouts, hidden, showCustomLeader,
                collectionFormat.getShowLabelValueFromCell(), dataLabels.getLabelStore().getSegments(),
                labelSetting.getCellSettings().getFlag());
    }

    /**
     * A null settings object changes nothing. Each optional node is applied only when present, so
     * absent ones keep the collection's current values.
     */
    public static void importDefaults(IDataLabelCollection collection, LabelSettings settings, PresentationLoadContext loadContext) {
        LabelSettings labelSettings = settings;
        if (labelSettings == null) return;

        DataLabelCollection dataLabels = ((DataLabelCollection)collection);
        GeometryHolder labelStore = dataLabels.getLabelStore();

        if (labelSettings.getNumberFormat() != null) {
            collection.getDefaultDataLabelFormat().setNumberFormat(labelSettings.getNumberFormat().getFormatCode());
            collection.getDefaultDataLabelFormat().setNumberFormatLinkedToSource(labelSettings.getNumberFormat().getLinkedFlag() == 1);
        }

        if (labelSettings.getFormatStyle() != null) {
            ChartTextSerializer.deserialize(collection.getDefaultDataLabelFormat().getFormat(), labelSettings.getFormatStyle(), loadContext);
        }

        if (labelSettings.getTextFormatStyle() != null) {
            ChartPortionDefaults.applyTextDefaults(collection.getDefaultDataLabelFormat().getTextFormat(), labelSettings.getTextFormatStyle(), loadContext);
        }

        if (labelSettings.getPositionSetting() != null) {
            ((DataLabelFormat)collection.getDefaultDataLabelFormat()).setPositionInternal(labelSettings.getPositionSetting().getValue());
        }

        // The legacy flag changes how absent show flags are read: in legacy mode an absent flag
        // means false, otherwise true; e.g. a missing value flag leaves ShowValue off in legacy
        // mode and turns it on otherwise.
        boolean useLegacyBehavior = ((DocumentProperties)loadContext.getPresentation().getDocumentProperties()).isLegacyLabelBehavior();
        if (useLegacyBehavior) {
            collection.getDefaultDataLabelFormat().setShowLegendKey(labelSettings.getLegendKeyFlag() != null && labelSettings.getLegendKeyFlag().getValue());
            collection.getDefaultDataLabelFormat().setShowValue(labelSettings.getValueFlag() != null && labelSettings.getValueFlag().getValue());
            collection.getDefaultDataLabelFormat().setShowCategoryName(labelSettings.getCategoryFlag() != null && labelSettings.getCategoryFlag().getValue());
            collection.getDefaultDataLabelFormat().setShowSeriesName(labelSettings.getSeriesNameFlag() != null && labelSettings.getSeriesNameFlag().getValue());
        } else {
            collection.getDefaultDataLabelFormat().setShowLegendKey(labelSettings.getLegendKeyFlag() == null || labelSettings.getLegendKeyFlag().getValue());
            collection.getDefaultDataLabelFormat().setShowValue(labelSettings.getValueFlag() == null || labelSettings.getValueFlag().getValue());
            collection.getDefaultDataLabelFormat().setShowCategoryName(labelSettings.getCategoryFlag() == null || labelSettings.getCategoryFlag().getValue());
            collection.getDefaultDataLabelFormat().setShowSeriesName(labelSettings.getSeriesNameFlag() == null || labelSettings.getSeriesNameFlag().getValue());
        }

        // Percentage, bubble size and leader lines are set only when their flags exist.
        if (labelSettings.getPercentageFlag() != null) {
            collection.getDefaultDataLabelFormat().setShowPercentage(labelSettings.getPercentageFlag().getValue());
        }

        if (labelSettings.getBubbleSizeFlag() != null) {
            collection.getDefaultDataLabelFormat().setShowBubbleSize(labelSettings.getBubbleSizeFlag().getValue());
        }

        if (labelSettings.getLeaderLinesFlag() != null) {
            collection.getDefaultDataLabelFormat().setShowLeaderLines(labelSettings.getLeaderLinesFlag().getValue());
        }

        if (labelSettings.getSeriesFormat() != null) {
            ChartTextSerializer.deserialize(dataLabels.getFormat(), labelSettings.getSeriesFormat().getFormatNode(), loadContext);
        }

        if (labelSettings.getSeparator() != null) {
            collection.getDefaultDataLabelFormat().setSeparator(labelSettings.getSeparator());
        }

        // The hide flag hides the whole collection only when its node value is true.
        if (labelSettings.getHideFlag() != null && ((ElementNode)labelSettings.getHideFlag().getNode()).getValue()) {
            collection.hide();
        }

        // The layout nodes are kept as segments on the label store so that exportDefaults can
        // write them out again.
        LabelExtras layoutDescriptor = new LabelExtras(labelSettings.getLayoutNodes());
        labelStore.setSegments(layoutDescriptor.getNodeList().toArray(new Segment[0]));

        // Callout display is turned on only when the callout type's code equals 117; other codes
        // leave the current setting unchanged.
        if (layoutDescriptor.getCalloutNode() != null && layoutDescriptor.getCalloutNode().getCalloutType() != null
                && TypeChecks.cast(layoutDescriptor.getCalloutNode().getCalloutType().getCalloutValue(), CalloutKind.class).getCode() == 117) {
            collection.getDefaultDataLabelFormat().setShowLabelAsDataCallout(true);
        }

        // Applied after the earlier leader-lines flag, so this value wins when both are present.
        if (layoutDescriptor.getLeaderLinesSetting() != null) {
            collection.getDefaultDataLabelFormat().setShowLeaderLines(layoutDescriptor.getLeaderLinesSetting().getValue());
        }

        if (layoutDescriptor.getShapeNode() != null) {
            ChartTextSerializer.deserialize(dataLabels.getFormat(), layoutDescriptor.getShapeNode(), loadContext);
        }

        if (layoutDescriptor.getCellsNode() != null) {
            collection.getDefaultDataLabelFormat().setShowLabelValueFromCell(layoutDescriptor.getCellsNode().getValue());
        }

        if (labelSettings.getPointLabels() != null) {
            PointLabelSettings[] pointLabels = labelSettings.getPointLabels();
            for (int i = 0, length = pointLabels.length; i < length; i++) {
                PointLabelSettings pointSettings = pointLabels[i];
                // The point index is read as an unsigned 32-bit value, and points past the last
                // existing data point are skipped; e.g. with 3 points, index 3 is skipped and
                // index -1 becomes 4294967295 and is skipped; with no points, every entry is
                // skipped.
                if ((pointSettings.getPointIndex().getValue() & 0xffffffffL) <= dataLabels.getParentSeries().getDataPoints().size() - 1) {
                    DataLabelHelper.applyLabelSettings(dataLabels.getParentSeries().getDataPoints().getOrCreateDataPointByIdx(pointSettings.getPointIndex().getValue()).getLabel(), pointSettings, loadContext);
                }
            }
        }
    }

    /**
     * Returns true as soon as the default format or any single label shows a data callout; the
     * default is checked first, so a true default skips the iteration.
     */
    static boolean hasCalloutLabels(IDataLabelCollection source) {
        if (source.getDefaultDataLabelFormat().getShowLabelAsDataCallout()) return true;
        Iterator iterator = source.iterator();
        try {
            while (iterator.hasNext()) {
                IDataLabel label = (IDataLabel)iterator.next();
                if (label.getDataLabelFormat().getShowLabelAsDataCallout()) return true;
            }
        } finally {
            // Disposal sits in finally, so an early return still releases the iterator.
            if (TypeChecks.isAssignable(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }
        return false;
    }

    /**
     * True when any label has format changes relative to the default, or when any default show
     * flag is on, including leader lines and value-from-cell; the scan stops at the first changed
     * label.
     */
    static boolean hasVisibleLabels(IDataLabelCollection labels) {
        boolean changed = false;
        Iterator iterator = labels.iterator();
        try {
            while (iterator.hasNext()) {
                IDataLabel label = (IDataLabel)iterator.next();
                if (DataLabelHelper.hasFormatChanges(label, labels.getDefaultDataLabelFormat())) {
                    changed = true;
                    break;
                }
            }
        } finally {
            if (TypeChecks.isAssignable(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }

        IDataLabelFormat format = labels.getDefaultDataLabelFormat();
        return changed
                || format.getShowBubbleSize()
                || format.getShowCategoryName()
                || format.getShowLegendKey()
                || format.getShowPercentage()
                || format.getShowSeriesName()
                || format.getShowValue()
                || format.getShowLeaderLines()
                || format.getShowLabelValueFromCell();
    }
}
