/*
 * Block tag field.optional, allowed only on fields, listing each tag's text under the "Optional
 * Field:" header.
 */
package evdatix.taglets;

import java.util.Map;

public class FieldOptional extends AbstractTaglet {
   public static void register(Map map) {
      registerHelper(map, new FieldOptional());
   }

   public FieldOptional() {
      super("field.optional", "Optional Field:");
   }

   public boolean inField() {
      return true;
   }
}
