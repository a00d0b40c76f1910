/*
 * Holds a theme font scheme: a name, a major and a minor font set, and extra scheme data, and
 * tells subscribers on changeEvent when any of them changes. Both font sets take indices from the
 * presentation's font registry, or from the default registry when no presentation is found. Each
 * font-set change is forwarded to notifyListeners, while edits made here go through markChanged,
 * which also bumps revision. computeHash sums revision with both font-set versions and caches the
 * result until the next notification clears it.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.common.Event;
import com.aspose.slides.internal.common.TypeChecks;

public class FontScheme implements IFontScheme, ParentElement
{
	final Event<SchemeChangeHandler> changeEvent
		= new Event<SchemeChangeHandler>()
		{
			{
				// This runs while changeEvent is being built. The dispatcher it assigns calls
				// every handler registered on this scheme and skips null entries.
				schemeListener = new SchemeChangeHandler()
				{

					@Override
					public void invoke()
					{
						for (SchemeChangeHandler o : handlers)
						{
							if (o != null) o.invoke();
						}
					}
					
				};
			}
		};
	/**
	 * Keep this without an initializer. Fields initialize in textual order, so an
	 * initializer here would run after changeEvent's block and overwrite the dispatcher it set.
	 */
	private SchemeChangeHandler schemeListener;
	
	private Fonts majorFonts;
	private Fonts minorFonts;
	
	private String name;

	private ParentElement parent;
	private IPresentationComponent presentationComponent;
	
	private FontSchemeHolder schemeData = new FontSchemeHolder();
	/**
	 * Starts at 1 and grows by one in each markChanged; computeHash adds it into the hash.
	 */
	private long revision = 1;
	/**
	 * Zero in the low 32 bits means the hash must be computed again.
	 */
	private long cachedHash = 0;
	
	FontScheme(ParentElement parentElement)
	{
		this.parent = parentElement;
		
		FontRegistry2 fontRtry;
		
		// resolvePresentationComponent caches a found component, so the second call here reuses
		// the first lookup.
		if (this.resolvePresentationComponent().getPresentation() != null)
			fontRtry = ((Presentation)this.resolvePresentationComponent().getPresentation()).getGlobalSettings().getFontRegistry();
		else
			fontRtry = FontRegistries.getDefault();
		
		this.majorFonts = new Fonts(fontRtry);
		this.minorFonts = new Fonts(fontRtry);
		
		// Both handlers only call notifyListeners, so a font-set change clears the cached hash and
		// notifies subscribers without bumping revision; the font set's own version changes
		// instead.
		this.majorFonts.changeEvent.add(new FontsChangeHandler()
		{
			@Override
			public void invoke()
			{
				FontScheme.this.notifyListeners();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Theme.FontScheme.OnFontSchemeChanged()";
			}
		});
		
		
		this.minorFonts.changeEvent.add(new FontsChangeHandler()
		{
			@Override
			public void invoke()
			{
				FontScheme.this.notifyListeners();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Theme.FontScheme.OnFontSchemeChanged()";
			}
		});
	}
	
	private void markChanged()
	{
		this.revision++;
		this.notifyListeners();
	}
	
	final private void notifyListeners()
	{
		// The hash is recomputed lazily on the next request
		this.cachedHash = 0;
		if (this.schemeListener != null && !changeEvent.isEmpty())
		{
			this.schemeListener.invoke();
		}	
	}
	
	final FontSchemeHolder getSchemeData()
	{
		return schemeData;
	}
	
	final void copyFrom(FontScheme baseFontScheme)
	{
		this.majorFonts.copyFrom(baseFontScheme.majorFonts);
		this.minorFonts.copyFrom(baseFontScheme.minorFonts);
		this.name = baseFontScheme.name;
		// When the base scheme has no extra data, this scheme keeps its current data rather than
		// clearing it.
		if (baseFontScheme.schemeData.getData() != null)
		{
			this.schemeData.setData(baseFontScheme.schemeData.getData().deepClone());
		}
		// Each font-set copy above has already notified through its own handler; this adds one
		// more notification and bumps revision.
		this.markChanged();
	}
	
	final void loadFrom(IFontSchemeEffectiveData source)
	{
		this.majorFonts.loadFrom(source.getMajor());
		this.minorFonts.loadFrom(source.getMinor());
		this.name = source.getName();

		// The font sets and name are replaced before this check, so a source of another type
		// throws after they have already changed and notified.
		if(!TypeChecks.isOfType(source, EffectiveFontSchemeData.class))
		{
			throw new NotImplementedException();
		}
		
		this.schemeData.initFrom(((EffectiveFontSchemeData)source).extData);
		markChanged();		
	}
	
	final IPresentationComponent resolvePresentationComponent()
	{
		// Only a non-null result is cached; if the search finds nothing, the next call searches
		// again.
		if (this.presentationComponent == null)
		{
			Class cls = IPresentationComponent.class;
			IPresentationComponent[] obj = new IPresentationComponent[1];
			ComponentLoader.findComponent(cls, this.parent, obj);
			this.presentationComponent = obj[0];
		}
		
		return this.presentationComponent;
	}
	
	@Override
	public final IFonts getMajor()
	{
		return this.majorFonts;
	}

	@Override
	public final IFonts getMinor()
	{
		return this.minorFonts;
	}

	@Override
	public final String getName()
	{
		return this.name;
	}

	@Override
	public final ParentElement getParent_Immediate()
	{
		return this.parent;
	}

private final static FontData defaultFont = new FontData("Arial");
	
	final void resetToDefaults()
	{
		// Each of the six setter calls notifies through the font-set handlers before markChanged
		// notifies once more.
		this.majorFonts.setLatinFont(defaultFont);
		this.majorFonts.setEastAsianFont(defaultFont);
		this.majorFonts.setComplexScriptFont(defaultFont);
		
		this.minorFonts.setLatinFont(defaultFont);
		this.minorFonts.setEastAsianFont(defaultFont);
		this.minorFonts.setComplexScriptFont(defaultFont);
		
		this.name = "Arial";
		
		this.markChanged();
	}
	
	final long computeHash()
	{
		// Example: revision 3, minor version 2 and major version 5 give 10. Each addition wraps at
		// 2^32, and a sum whose low 32 bits are 0 looks like an empty cache, so it is computed
		// again on every call.
		if ((this.cachedHash & 0xFFFFFFFFL) == 0)
		{
			long hash = this.revision & 0xFFFFFFFFL;
			hash += this.minorFonts.getVersion() & 0xFFFFFFFFL; hash = hash & 0xFFFFFFFFL;
			hash += this.majorFonts.getVersion() & 0xFFFFFFFFL; hash = hash & 0xFFFFFFFFL;
			this.cachedHash = hash;
		}
		return this.cachedHash;
	}

	@Override
	public final void setName(String name)
	{
		this.name = name;
		this.markChanged();
	}
}
