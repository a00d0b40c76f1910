/*
 * Builds a registry of named drawing and style definitions from up to three parsed element trees:
 * the styles tree, the page-layouts tree and the master-styles tree. The constructor hands each
 * non-null tree to its loader. Each loader walks that tree's top-level children and passes each
 * one to OdpHelpers collectors, along with a tag name and a callback that gives the key for a
 * found element. Results go into keyed dictionaries (one per kind), a master-page list and a
 * single handout master. The getters return those same collections directly, not copies.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.EnumHelper;

/**
 * Holds one collection per kind of definition; each is filled only during construction and
 * afterwards read through its getter.
 */
class OdpStyleRegistry {
    /**
     * A list rather than a dictionary, so master pages are kept as a sequence instead of being
     * looked up by name.
     */
    private final IGenericList<com.aspose.slides.internal.odfdraw.MasterPage> masterPages =
            new List<com.aspose.slides.internal.odfdraw.MasterPage>();
    private final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.PageLayout> pageLayouts =
            new DictionaryWrapper<>(new Dictionary<>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.Style> styles =
            new DictionaryWrapper<>(new Dictionary<>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.DefaultStyle> defaultStyles =
            new DictionaryWrapper<>(new Dictionary<>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.Marker> markers =
            new DictionaryWrapper<>(new Dictionary<>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.StrokeDash> strokeDashes =
            new DictionaryWrapper<>(new Dictionary<>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.FillImage> fillImages =
            new DictionaryWrapper<>(new Dictionary<>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.DrawGradient> gradients =
            new DictionaryWrapper<>(new Dictionary<>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.DrawShapeElement> opacities =
            new DictionaryWrapper<>(new Dictionary<>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.DrawShadow> hatches =
            new DictionaryWrapper<>(new Dictionary<>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.PresentationPageLayout> presentationPageLayouts =
            new DictionaryWrapper<>(new Dictionary<>());
    /**
     * Keyed by each individual layer's name, taken from inside layer-set elements, not by any name
     * belonging to the set itself.
     */
    private final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.Layer> layerSets =
            new DictionaryWrapper<>(new Dictionary<>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.TableTemplate> tableTemplates =
            new DictionaryWrapper<>(new Dictionary<>());
    /**
     * Stays null unless the master-styles tree contains a handout-master child whose value
     * converts to HandoutMaster.
     */
    private com.aspose.slides.internal.odfdraw.HandoutMaster handoutMaster;

    /**
     * Any argument may be null; its loader is then skipped and the matching collections stay
     * empty. The three loaders write to separate collections, so their call order does not change
     * what ends up stored.
     */
    public OdpStyleRegistry(com.aspose.slides.internal.odfdraw.StylesElementData stylesElementData,
            com.aspose.slides.internal.odfdraw.PageLayoutsElementData pageLayoutsElementData,
            com.aspose.slides.internal.odfdraw.MasterStylesElementData masterStylesElementData) {
        super();
        if (stylesElementData != null) {
            loadStyles(stylesElementData);
        }

        if (pageLayoutsElementData != null) {
            loadPageLayouts(pageLayoutsElementData);
        }

        if (masterStylesElementData != null) {
            loadMasterStyles(masterStylesElementData);
        }
    }

    /**
     * Every child of the page-layouts tree goes to the collector with the tag "page-layout", keyed
     * by PageLayout.getName().
     */
    private void loadPageLayouts(com.aspose.slides.internal.odfdraw.PageLayoutsElementData pageLayoutsElementData) {
        for (ChildElement childElement : pageLayoutsElementData.getChildren()) {
            OdpHelpers.collectIntoDictionary(com.aspose.slides.internal.odfdraw.PageLayout.class, pageLayouts, "page-layout",
                    childElement, new OdpHelpers.GetPropertyDelegate() {
                        @Override
                        public String invoke(Object foundElement) {
                            return ((com.aspose.slides.internal.odfdraw.PageLayout) foundElement).getName();
                        }
                    });
        }
    }

    /**
     * Also gathers layers and the handout master here, because they come from the same tree as the
     * master pages.
     */
    private void loadMasterStyles(com.aspose.slides.internal.odfdraw.MasterStylesElementData masterStylesElementData) {
        if (masterStylesElementData == null) {
            throw (new ArgumentNullException("masterStylesElementData"));
        }

        // Each child is checked against all three cases in turn: master page, layer set and
        // handout master. The tag tests below run whatever the collector did with the same child.
        for (ChildElement childElement : masterStylesElementData.getChildren()) {
            OdpHelpers.collectIntoList(com.aspose.slides.internal.odfdraw.MasterPage.class, masterPages, "master-page", childElement,
                    new OdpHelpers.GetPropertyDelegate() {
                        @Override
                        public String invoke(Object foundElement) {
                            return ((com.aspose.slides.internal.odfdraw.MasterPage) foundElement).getName();
                        }
                    });
            // The tag test runs before the cast; when asType gives null, the child contributes
            // nothing.
            if ("layer-set".equals((childElement).getName())) {
                com.aspose.slides.internal.odfdraw.LayerSet layerSet =
                        TypeChecks.asType(childElement.getValue(),
                                com.aspose.slides.internal.odfdraw.LayerSet.class);
                if (layerSet != null) {
                    for (com.aspose.slides.internal.odfdraw.Layer layer : layerSet.getLayers()) {
                        // The first layer wins on a duplicate name. If two layer sets each hold a
                        // layer named "a", only the layer met first is stored, and the later one
                        // is dropped without error.
                        if (!layerSets.containsKey(layer.getName())) {
                            layerSets.addItem(layer.getName(), layer);
                        }
                    }
                }
            }

            if ("handout-master".equals((childElement).getName())) {
                com.aspose.slides.internal.odfdraw.HandoutMaster handoutMaster =
                        TypeChecks.asType(childElement.getValue(),
                                com.aspose.slides.internal.odfdraw.HandoutMaster.class);
                // A later handout-master child replaces an earlier one, so when several are
                // present the last one that converts is kept.
                if (handoutMaster != null) {
                    this.handoutMaster = handoutMaster;
                }
            }
        }
    }

    /**
     * Passes every child of the styles tree to all ten collectors below, each with its own tag
     * name and key callback. Different kinds of definition can therefore sit side by side under
     * one parent.
     */
    private void loadStyles(com.aspose.slides.internal.odfdraw.StylesElementData stylesElementData) {
        for (ChildElement childElement : stylesElementData.getChildren()) {
            // Styles are keyed by Style.getName(). The other collectors here also use getName(),
            // except for default styles and table templates, which derive their keys differently.
            OdpHelpers.collectIntoDictionary(com.aspose.slides.internal.odfdraw.Style.class, styles, "style", childElement,
                    new OdpHelpers.GetPropertyDelegate() {
                        @Override
                        public String invoke(Object foundElement) {
                            return ((com.aspose.slides.internal.odfdraw.Style) foundElement).getName();
                        }
                    });
            // default styles are keyed by the name of their style family
            OdpHelpers.collectIntoDictionary(com.aspose.slides.internal.odfdraw.DefaultStyle.class, defaultStyles, "default-style",
                    childElement, new OdpHelpers.GetPropertyDelegate() {
                        @Override
                        public String invoke(Object foundElement) {
                            // The family is an int; it is boxed and turned into the name of the
                            // matching StyleFamily constant. Two default styles for the same
                            // family therefore produce the same key.
                            return EnumHelper.getName(TypeChecks.typeOf(com.aspose.slides.internal.odfdraw.StyleFamily.class),
                                    Integer.valueOf(((com.aspose.slides.internal.odfdraw.DefaultStyle) foundElement).getFamily()));
                        }
                    });
            OdpHelpers.collectIntoDictionary(com.aspose.slides.internal.odfdraw.Marker.class, markers, "marker", childElement,
                    new OdpHelpers.GetPropertyDelegate() {
                        @Override
                        public String invoke(Object foundElement) {
                            return ((com.aspose.slides.internal.odfdraw.Marker) foundElement).getName();
                        }
                    });
            OdpHelpers.collectIntoDictionary(com.aspose.slides.internal.odfdraw.StrokeDash.class, strokeDashes, "stroke-dash", childElement,
                    new OdpHelpers.GetPropertyDelegate() {
                        @Override
                        public String invoke(Object foundElement) {
                            return ((com.aspose.slides.internal.odfdraw.StrokeDash) foundElement).getName();
                        }
                    });
            OdpHelpers.collectIntoDictionary(com.aspose.slides.internal.odfdraw.FillImage.class, fillImages, "fill-image", childElement,
                    new OdpHelpers.GetPropertyDelegate() {
                        @Override
                        public String invoke(Object foundElement) {
                            return ((com.aspose.slides.internal.odfdraw.FillImage) foundElement).getName();
                        }
                    });
            OdpHelpers.collectIntoDictionary(com.aspose.slides.internal.odfdraw.DrawGradient.class, gradients, "gradient",
                    childElement, new OdpHelpers.GetPropertyDelegate() {
                        @Override
                        public String invoke(Object foundElement) {
                            return ((com.aspose.slides.internal.odfdraw.DrawGradient) foundElement).getName();
                        }
                    });
            // The "opacity" collector keys DrawShapeElement values by getName(), and the "hatch"
            // collector below keys DrawShadow values the same way.
            OdpHelpers.collectIntoDictionary(com.aspose.slides.internal.odfdraw.DrawShapeElement.class, opacities, "opacity",
                    childElement,
                    new OdpHelpers.GetPropertyDelegate() {
                        @Override
                        public String invoke(Object foundElement) {
                            return ((com.aspose.slides.internal.odfdraw.DrawShapeElement) foundElement).getName();
                        }
                    });
            OdpHelpers.collectIntoDictionary(com.aspose.slides.internal.odfdraw.DrawShadow.class, hatches, "hatch", childElement,
                    new OdpHelpers.GetPropertyDelegate() {
                        @Override
                        public String invoke(Object foundElement) {
                            return ((com.aspose.slides.internal.odfdraw.DrawShadow) foundElement).getName();
                        }
                    });
            // Presentation page layouts are read from the styles tree, not the page-layouts tree,
            // and are kept in their own map apart from pageLayouts.
            OdpHelpers
                    .collectIntoDictionary(com.aspose.slides.internal.odfdraw.PresentationPageLayout.class, presentationPageLayouts,
                            "presentation-page-layout", childElement,
                            new OdpHelpers.GetPropertyDelegate() {
                                @Override
                                public String invoke(Object foundElement) {
                                    return ((com.aspose.slides.internal.odfdraw.PresentationPageLayout) foundElement).getName();
                                }
                            });
            OdpHelpers.collectIntoDictionary(com.aspose.slides.internal.odfdraw.TableTemplate.class, tableTemplates, "table-template",
                    childElement, new OdpHelpers.GetPropertyDelegate() {
                        @Override
                        public String invoke(Object foundElement) {
                            com.aspose.slides.internal.odfdraw.TableTemplate template =
                                    (com.aspose.slides.internal.odfdraw.TableTemplate) foundElement;
                            // fall back to the style name when the template has no name
                            String name = template.getName();
                            // For example, a template with no name and the style name "Light" is
                            // stored under "Light". A named template keeps its own name even if it
                            // also has a style name.
                            return name == null ? template.getStyleName() : name;
                        }
                    });
        }
    }

    /**
     * Each getter returns the field itself, so entries a caller adds or removes change what this
     * registry holds for every later reader.
     */
    public final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.DrawShapeElement> getOpacities() {
        return this.opacities;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.DrawShadow> getHatches() {
        return this.hatches;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.Style> getStyles() {
        return this.styles;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.PageLayout> getPageLayouts() {
        return this.pageLayouts;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.PresentationPageLayout> getPresentationPageLayouts() {
        return this.presentationPageLayouts;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.DefaultStyle> getDefaultStyles() {
        return this.defaultStyles;
    }

    /**
     * Values are individual Layer objects gathered from all layer-set children and deduplicated by
     * layer name, first occurrence kept.
     */
    public final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.Layer> getLayerSets() {
        return this.layerSets;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.Marker> getMarkers() {
        return this.markers;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.StrokeDash> getStrokeDashes() {
        return this.strokeDashes;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.TableTemplate> getTableTemplates() {
        return this.tableTemplates;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.FillImage> getFillImages() {
        return this.fillImages;
    }

    /**
     * Holds the master pages collected from the master-styles tree; it stays empty when the
     * constructor got no such tree.
     */
    public final IGenericList<com.aspose.slides.internal.odfdraw.MasterPage> getMasterPages() {
        return this.masterPages;
    }

    public final IGenericDictionary<String, com.aspose.slides.internal.odfdraw.DrawGradient> getGradients() {
        return this.gradients;
    }

    /**
     * Null when no master-styles tree was given or none of its children yielded a HandoutMaster.
     */
    public final com.aspose.slides.internal.odfdraw.HandoutMaster getHandoutMaster() {
        return this.handoutMaster;
    }

}
