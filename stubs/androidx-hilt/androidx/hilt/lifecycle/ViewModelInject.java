/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel: marks the constructor a view model's
 * *_AssistedFactory calls. Nothing reads it at run time.
 */
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
