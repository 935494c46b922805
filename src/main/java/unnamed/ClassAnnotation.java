/*
 * Runtime-retained annotation carrying one class value, with, which defaults to NodeSerializer.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassAnnotation {
    public Class with() default NodeSerializer.class;
}
