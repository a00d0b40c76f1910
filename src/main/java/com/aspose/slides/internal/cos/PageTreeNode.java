/*
 * Wraps a PDF page-tree node dictionary and exposes it as its COS object. fillPages starts a
 * recursive walk from this node's dictionary and adds each kid whose type is page as a CosWrapper.
 * A visited map shared across the walk stops repeated or cyclic kids. The parent node and
 * resources are resolved lazily and cached, and resources fall back to the parent's.
 */
package com.aspose.slides.internal.cos;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericCollection;
import com.aspose.slides.exceptions.InvalidDataException;
import com.aspose.slides.internal.pdfname.CosObjectHolder;
import com.aspose.slides.internal.pdfname.LongVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.pdfname.VariantMap;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.validation.Preconditions2;

public class PageTreeNode implements CosObjectHolder
{
	private final VariantMap dictionary;

	public PageTreeNode()
	{
		// A new node starts with an empty Kids list and a Count of zero.
		dictionary = new VariantMap();
		dictionary.setItem(PdfName.type(), PdfName.pages());
		dictionary.setItem(PdfName.kids(), new VariantList());
		dictionary.setItem(PdfName.count(), LongVariant.zero());
	}

	public PageTreeNode(VariantMap dictionary)
	{
		// The map is stored as is, with no check of its type or keys.
		this.dictionary = dictionary;
	}

	// Walks the page tree and adds every leaf page node, skipping kids that were already visited.
	private void collectPages(IGenericCollection<CosWrapper> pages, VariantMap kidsDict, Dictionary<Operand, Boolean> processedKids)
	{
		// A null dictionary adds nothing and ends that branch of the recursion.
		if (kidsDict == null)
			return;

		VariantList kids = (VariantList)kidsDict.getValueOrNull(PdfName.kids());

		if (kids == null)
		{
			throw new InvalidDataException(
				"Kids object is not found in a COS dictionary of a page. A PDF file structure is not correct.");
		}

		for (int i = 0; i < kids.size(); i++)
		{
			// A kid listed twice, or reached again through a cycle, is walked only once.
			if (!processedKids.containsKey(kids.getItem(i)))
			{
				processedKids.addItem(kids.getItem(i), false);
				Operand currentKidItem = kids.getValue(i);
				// Kid entries that are not dictionaries are skipped without error.
				if (TypeChecks.isInstanceOf(currentKidItem, VariantMap.class))
				{
					VariantMap currentKid = (VariantMap)currentKidItem;
					Operand type = currentKid.getValueOrNull(PdfName.type());
					// Any other type, including a missing one, is walked as an inner node, so it
					// throws if it has no Kids.
					if (PdfName.page().equals(type))
						pages.addItem(new CosWrapper(currentKid));
					else
						collectPages(pages, currentKid, processedKids);
				}
			}
		}
	}

	@Override
	public final Operand getCosObject()
	{
		return dictionary;
	}

	private PageTreeNode parent;

	public final PageTreeNode getParent()
	{
		if (parent == null)
		{
			// When no parent is found, the field stays null and the lookup repeats on each call.
			VariantMap parentDictionary = (VariantMap)dictionary
				.lookup(PdfName.parent(), PdfName.parentAlias());
			if (parentDictionary != null)
			{
				parent = new PageTreeNode(parentDictionary);
			}
		}
		return parent;
	}

	public final void fillPages(IGenericCollection<CosWrapper> pages)
	{
		Preconditions2.checkArgument(pages != null);

		// A fresh visited map is used per call, so repeated fills each collect every page.
		Dictionary<Operand, Boolean> processedKids = new Dictionary<Operand, Boolean>();
		collectPages(pages, dictionary, processedKids);
	}

	private PdfResources resources;

	// Resources are inherited from the parent node when this node has none.
	public final PdfResources getResources()
	{
		// When neither this node nor any ancestor has resources, null is returned and the search
		// repeats on each call.
		if (resources == null)
		{
			VariantMap resourcesDictionary = (VariantMap)dictionary.getValueOrNull(PdfName.resources());
			if (resourcesDictionary != null)
				resources = new PdfResources(resourcesDictionary);

			if (resources == null
				&& getParent() != null)
				resources = getParent().getResources();

		}
		return resources;
	}
}
