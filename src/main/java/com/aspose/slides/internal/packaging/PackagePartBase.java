/*
 * Binds a PackagePart2 to the part-level state and node types of PartBase, and overrides the
 * accessors to return those narrower types. writeContent and saveState each swap the part's
 * relationship collection into the state or node and keep the previous collection in
 * relationshipsCache. readContent and restoreState put that cached collection back, so each save
 * step must be followed by its matching restore before the other pair runs.
 */
package com.aspose.slides.internal.packaging;

public abstract class PackagePartBase extends PartBase {
  private RelationshipCollection relationshipsCache;

  protected PackagePartBase(PackagePart2 part, PartState state)
      
  {
    super(part, state);
  }

  protected PackagePartBase(PackagePart2 part, PartNode node)
      
  {
    super(part, node);
  }

  protected final PackagePart2 getPart() {
      return (PackagePart2) super.getBase();
    }

  protected PartNode getPartNode() {
      return (PartNode) super.getNode();
    }

  protected PartState getPartState() {
      return (PartState) super.getState();
    }

  @Override
  protected void writeContent(String... path) {
    // The part's content type must be an XmlPartBase. Its schema, namespaces, content type and
    // root element name drive the write, and the final flag is true only for the VML drawing
    // content type.
    XmlPartBase content = (XmlPartBase) getPart().getContentType();
    super.writeContentPart(((XmlPartBase) getPart().getContentType()).getSchema(),
        content.getNamespaces(), content.getContentType(), content.getRootElementName(),
        "application/vnd.openxmlformats-officedocument.vmlDrawing".equals(getPart().getContentType().getContentType()));
    // Keeps the state's current relationships so readContent can put them back once the part's own
    // collection has been swapped in.
    relationshipsCache = getPartState().getRelationships();
    getPartState().setRelationships(getPart().getRelationships());
  }

  @Override
  protected PackageItem getBase() {
    return getPart();
  }

  @Override
  protected void readContent() {
    super.readContent();
    // Restores the collection cached by writeContent. If writeContent has not run, the cache is
    // still null and null is set.
    getPartState().setRelationships(relationshipsCache);
  }

  @Override
  protected OpcPackage getNode() {
    return getPartNode();
  }

  @Override
  protected void saveState() {
    super.saveState();
    // Uses the same cache field as writeContent, so a saveState between writeContent and
    // readContent replaces the value that readContent restores.
    relationshipsCache = getPartNode().getRelationships();
    getPartNode().setRelationships(getPart().getRelationships());
  }

  @Override
  protected PartContent getState() {
    return getPartState();
  }

  @Override
  protected void restoreState() {
    super.restoreState();
    // Puts back the node's collection saved by saveState.
    getPartNode().setRelationships(relationshipsCache);
  }
}
