/*
 * Block tag param.optional for methods, listing each tag as a parameter name and description under
 * "Optional Parameters:".
 */
package evdatix.taglets;

import com.sun.javadoc.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ParamOptional extends AbstractTaglet {
   public static void register(Map map) {
      registerHelper(map, new ParamOptional());
   }

   public ParamOptional() {
      super("param.optional", "Optional Parameters:");
   }

   protected List<String> toCells(Tag tag) {
      List<String> row = new ArrayList<>();
      // Splitting at the first space only keeps the rest intact, so "timeout secs to wait" gives
      // two cells, and a single word gives one plain cell.
      String[] contents = tag.text().split(" ", 2);
      row.add(contents[0]);
      if (contents.length > 1) {
         row.add(contents[1]);
      }

      return row;
   }

   public boolean inMethod() {
      return true;
   }
}
