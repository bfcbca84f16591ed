/*
 * Inline tag param.ref for method comments, printing the tag's text in code style. It passes no
 * header, because its single-tag output never uses one.
 */
package evdatix.taglets;

import com.sun.javadoc.Tag;

import java.util.Map;

public class ParamRef extends AbstractTaglet {
   public static void register(Map map) {
      registerHelper(map, new ParamRef());
   }

   public ParamRef() {
      super("param.ref");
   }

   public boolean inMethod() {
      return true;
   }

   public boolean isInlineTag() {
      return true;
   }

   /**
    * Overriding this skips the base header and list markup, so the inline output is only the code
    * element.
    */
   public String toString(Tag tag) {
      StringBuilder buff = new StringBuilder();
      buff.append("<code>");
      buff.append(tag.text());
      buff.append("</code>");
      return buff.toString();
   }
}
