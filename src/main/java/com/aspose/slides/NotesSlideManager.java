/*
 * Holds the one optional notes slide of a single slide and creates it when asked. addNotesSlide
 * first makes sure the presentation's master notes slide exists, then builds the notes slide or
 * renames the existing one. setNotesSlide links the notes slide back to the owning slide, and
 * removeNotesSlide undoes that link and clears the notes slide's cache.
 */
package com.aspose.slides;

public final class NotesSlideManager implements INotesSlideManager, ParentElement
{
	private final Slide parentSlide;
	private NotesSlide notesSlide;

	NotesSlideManager(Slide parent)
	{
		parentSlide = parent;
	}

	public final INotesSlide addNotesSlide()
	{
		// Setup runs when there is no notes slide yet or when the existing one lacks a notes text
		// frame; in any other case the current notes slide is returned unchanged.
		if (notesSlide == null || notesSlide.getNotesTextFrame() == null)
		{
			NotesMasterManager notesMasterManager = (NotesMasterManager)getSlide().getPresentation().getMasterNotesSlideManager();

			if (notesMasterManager.getMasterNotesSlide() == null)
			{
				notesMasterManager.setDefaultMasterNotesSlide();
				notesMasterManager.setupMasterNotes();
				notesMasterManager.getMasterNotesSlide().getThemeManager().setOverrideThemeEnabled(false);
				ThemeHelper.applyDefaultTheme(notesMasterManager.getMasterNotesSlide().getThemeManager().getOverrideTheme());
				notesMasterManager.getMasterNotesSlide().getThemeManager().setOverrideThemeEnabled(true);
			}

			if (notesSlide == null)
				setNotesSlide(new NotesSlide(this));
			else
				ShapeNameUtil.setShapeName(notesSlide, "Notes Placeholder 2");
		}

		return notesSlide;
	}

	final Slide getSlide()
	{
		return parentSlide;
	}
	
	final void setNotesSlide(NotesSlide value)
	{
		notesSlide = value;
		if (notesSlide != null)
			notesSlide.slide = getSlide();
	}

	public final INotesSlide getNotesSlide()
	{
		return notesSlide;
	}


	public final ParentElement getParent_Immediate()
	{
		return parentSlide;
	}

	public final void removeNotesSlide()
	{
		if (notesSlide == null)
			return;
		notesSlide.slide = null;
		notesSlide.setNotesSlideCache(null);
		notesSlide = null;
	}
}
