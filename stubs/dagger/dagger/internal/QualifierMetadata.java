/*
 * Stand-in for dagger.internal.QualifierMetadata, which the committed generated factories and members
 * injectors carry. The served Dagger runtime that holds everything else they use (MemoizedSentinel,
 * DaggerGenerated, a callable DoubleCheck.reentrantCheck) is older than this annotation.
 */
package dagger.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the qualifiers of a generated class's dependencies. */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface QualifierMetadata {
    String[] value() default {};
}
