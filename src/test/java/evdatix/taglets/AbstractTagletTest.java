/*
 * Tests AbstractTaglet's rendering through anonymous subclasses that turn on its table fields or
 * override toCells, passing each Tag as a lambda for its single text() method.
 */
package evdatix.taglets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sun.javadoc.Tag;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractTagletTest {
   @Test
   void tableGivesRowsOfCellsInAlternatingColours() {
      AbstractTaglet taglet = new ParamOptional() {
         {
            this.useTable = true;
            this.useTableCells = true;
            this.rowColorOdd = "White";
         }
      };
      // The first row is expected in LightYellow and the second in the White set above, and "b"
      // has no description, so its row holds one cell.
      assertEquals(TagletsTest.HEAD + "Optional Parameters:</B></SPAN><DD><table cellpadding=2 cellspacing=0 >"
            + "<tr bgcolor=\"LightYellow\" ><td>a</td><td>first</td></tr><tr bgcolor=\"White\" ><td>b</td></tr></table></DD>\n",
            taglet.toString(new Tag[] {() -> "a first", () -> "b"}));
   }

   @Test
   void listBreaksRowsOfMoreThanTwoCells() {
      AbstractTaglet taglet = new AbstractTaglet("three", "Three:") {
         protected List<String> toCells(Tag tag) {
            return Arrays.asList(tag.text().split(" "));
         }
      };
      // Splitting "a b c" gives three cells, and the list form ends each with a br before an empty
      // DD.
      assertEquals(TagletsTest.HEAD + "Three:</B></SPAN><DD>a<br>b<br>c<br></DD><DD></DD>\n", taglet.toString(new Tag[] {() -> "a b c"}));
   }

   @Test
   void noTagsGiveNull() {
      AbstractTaglet taglet = new FieldOptional();
      assertNull(taglet.toString(new Tag[0]));
      // The cast selects the Tag[] overload rather than toString(Tag), so a null array is also
      // expected to give null.
      assertNull(taglet.toString((Tag[]) null));
   }
}
