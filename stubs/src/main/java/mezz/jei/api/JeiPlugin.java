// Stand-in for JEI's JeiPlugin: marks a class the host calls as a JEI plugin.
package mezz.jei.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface JeiPlugin {}
