/*
 * A package part that adds a content type and a relationship collection to PackageItem.
 * addRelationship creates a companion relationships part, registers it with the owning package and
 * shares its collection with this part. getRelationshipsByType resolves relationships of one type
 * to parts of the same package.
 */
package com.aspose.slides.internal.packaging;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.storage.SourceEntry;

public class PackagePart2 extends PackageItem {
  private PackagePart contentType;
  private RelationshipCollection relationships;

  PackagePart2(PackageBase parent, SourceEntry entry)
  {
    super(parent, entry);
    // Parts read from a source start untyped; ContentTypesSerializer.readContentTypes assigns
    // their types later.
    contentType = null;
  }

  PackagePart2(PackageBase parent, String path, PackagePart type, byte[] data)
  {
    super(parent,path, data);
    setContentType(type);
  }

  public PackagePart2 addRelationship()
  {
    // Only one relationships part may be created per part; a second call throws.
    if (getRelationships() != null)
      throw new com.aspose.slides.exceptions.Exception("Relationships is already exists.");
    // PackageBase derives the relationships part name from this part's name.
    String path = PackageBase.getRelationshipsPartName(getName());
    PackagePart2 part = new PackagePart2(getPackage(), path, new RelationshipsContentType(), null);
    part.setRelationships(new RelationshipCollection(getPackage()));
    getPackage().registerPart(part);
    // This part and the new relationships part hold the same collection object, so additions made
    // through one are seen by the other.
    setRelationships(part.getRelationships());
    return part;
  }

  public void setRelationships(RelationshipCollection relationships)
  {
    this.relationships = relationships;
  }

  public PackagePart2[] getRelationshipsByContentType(PackagePart contentType1)
  {
    return getRelationshipsByType(contentType1.getRelationshipType());
  }

  public PackagePart2[] getRelationshipsByType(PackageUri relType)
  {
    List<PackagePart2> relationships1 = new List<PackagePart2>();
    for (PackageRelationship rel : getRelationships().getByType(relType))
    {
      // Relationships with target mode 1 are skipped, as are targets for which the package has no
      // part.
      if (rel.getTargetMode() == 1)
        continue;
      PackagePart2 part = getPackage().getPart(rel.getTarget());
      if (part != null)
        relationships1.addItem(part);
    }
    return relationships1.toArray(new PackagePart2[0]);
  }

  void setContentType(PackagePart value)
  {
    contentType = value;
  }

  public PackagePart getContentType()
  {
    return contentType;
  }

  public RelationshipCollection getRelationships()
  {
    return relationships;
  }

  public PackageBase getPackage() {
    // The owner is cast to PackageBase, so this works only for parts owned by a package.
    return (PackageBase) getPackageOwner();
  }
}
