/*
 * Block tag return.optional, allowed only on methods, listing each tag's text under "Optional
 * Returns:".
 */
package evdatix.taglets;

import java.util.Map;

public class ReturnOptional extends AbstractTaglet {
   public static void register(Map map) {
      registerHelper(map, new ReturnOptional());
   }

   public ReturnOptional() {
      super("return.optional", "Optional Returns:");
   }

   public boolean inMethod() {
      return true;
   }
}
