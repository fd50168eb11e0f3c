/*
 * FunctionBase subclass with one shared DEFAULT instance built from 7.
 */
package app.theme;

import functions.FunctionBase;

public final class ThemeMode extends FunctionBase {
   public static final ThemeMode DEFAULT = new ThemeMode(7);

   public ThemeMode(int value) {
      super(value);
   }
}
