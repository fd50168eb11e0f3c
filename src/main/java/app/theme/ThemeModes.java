/*
 * FunctionBase subclass with three shared instances, each built from the same value 7, yet
 * separate objects.
 */
package app.theme;

import functions.FunctionBase;

public final class ThemeModes extends FunctionBase {
   public static final ThemeModes FIRST = new ThemeModes(7);
   public static final ThemeModes SECOND = new ThemeModes(7);
   public static final ThemeModes THIRD = new ThemeModes(7);

   public ThemeModes(int value) {
      super(value);
   }
}
