/*
 * Loads each taglet through its static register method, the same path the javadoc stub takes, and
 * then checks two things: the HTML its toString builds from lambda tags, and where it may be used.
 * load hands register a fresh map and looks the taglet up by its tag name. places lists its flags
 * in the order field, constructor, method, inline, so each expected list reads in that order.
 */
package evdatix.taglets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com.sun.javadoc.Tag;
import com.sun.tools.doclets.Taglet;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

class TagletsTest {
   /**
    * This is the opening of every block taglet's heading, and AbstractTagletTest reuses it in its
    * own expected strings.
    */
   static final String HEAD = "<DT><SPAN STYLE=\"background-color: yellow\"><B>";

   /**
    * The raw Map type lets method references such as ParamOptional::register fit, since register
    * takes a Map.
    */
   static Taglet load(Consumer<Map> register, String name) {
      Map<String, Taglet> taglets = new HashMap<>();
      register.accept(taglets);
      return taglets.get(name);
   }

   static List<Boolean> places(Taglet taglet) {
      return Arrays.asList(taglet.inField(), taglet.inConstructor(), taglet.inMethod(), taglet.isInlineTag());
   }

   @Test
   void paramOptionalListsEachNameWithItsDescription() {
      Taglet taglet = load(ParamOptional::register, "param.optional");
      // In "count how many", the first word becomes the name in code and the rest follows " - ".
      // "discount" has no description, so it is shown bare.
      assertEquals(HEAD + "Optional Parameters:</B></SPAN><DD><code>count</code> - how many</DD><DD>discount</DD><DD></DD>\n",
            taglet.toString(new Tag[] {() -> "count how many", () -> "discount"}));
      assertEquals(Arrays.asList(false, false, true, false), places(taglet));
   }

   @Test
   void returnOptionalOnMethods() {
      Taglet taglet = load(ReturnOptional::register, "return.optional");
      assertEquals(HEAD + "Optional Returns:</B></SPAN><DD>the price</DD><DD></DD>\n", taglet.toString(new Tag[] {() -> "the price"}));
      assertEquals(Arrays.asList(false, false, true, false), places(taglet));
   }

   @Test
   void fieldOptionalOnFields() {
      Taglet taglet = load(FieldOptional::register, "field.optional");
      assertEquals(HEAD + "Optional Field:</B></SPAN><DD>may be empty</DD><DD></DD>\n", taglet.toString(new Tag[] {() -> "may be empty"}));
      assertEquals(Arrays.asList(true, false, false, false), places(taglet));
   }

   @Test
   void paramRefInlineInMethods() {
      Taglet taglet = load(ParamRef::register, "param.ref");
      // The inline form wraps the whole text in code, with no heading or DD.
      assertEquals("<code>count</code>", taglet.toString(() -> "count"));
      assertEquals(Arrays.asList(false, false, true, true), places(taglet));
   }

   @Test
   void registerReplacesTheTagletOfTheSameName() {
      Map<String, Taglet> taglets = new HashMap<>();
      ParamRef.register(taglets);
      Taglet first = taglets.get("param.ref");
      ParamRef.register(taglets);
      // A second register call puts a new instance under the same key, so the map still holds a
      // single entry.
      assertNotSame(first, taglets.get("param.ref"));
      assertEquals(1, taglets.size());
   }
}
