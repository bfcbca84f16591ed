/*
 * Renders custom javadoc tags as a yellow-highlighted definition-list entry headed by a fixed
 * label, for use by a doclet through the old Taglet interface. Subclasses pass a tag name and
 * header, override the placement flags that should be true, and may override toCells to split a
 * tag's text into cells. toString turns each tag into a row through toCells, and toStringHelper
 * lays the rows out either as a table with alternating row colours or as successive DD items,
 * rendering each row with renderRow. Static registerHelper stores an instance in the doclet's
 * taglet map under its name.
 */
package evdatix.taglets;

import com.sun.javadoc.Tag;
import com.sun.tools.doclets.Taglet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractTaglet implements Taglet {
   // Replaces any taglet already registered under the same name.
   protected static void registerHelper(Map<String, Taglet> taglets, Taglet tag) {
      Taglet exists = taglets.get(tag.getName());
      if (exists != null) {
         taglets.remove(tag.getName());
      }

      taglets.put(tag.getName(), tag);
   }

   protected final String name;
   protected final String header;
   /**
    * Both colours default to the same value, so the rows look uniform unless a subclass changes
    * one.
    */
   protected String rowColorEven = "LightYellow";
   protected String rowColorOdd = "LightYellow";
   /**
    * Selects the table layout in toStringHelper, while useTableCells makes renderRow emit one td
    * per cell.
    */
   protected boolean useTable = false;
   protected boolean useTableCells = false;

   protected AbstractTaglet(String name) {
      this(name, null);
   }

   protected AbstractTaglet(String name, String header) {
      this.name = name;
      this.header = header;
   }

   private String rowColor(int i) {
      // Row 0 and other even indexes take the even colour, and 1, 3 and so on take the odd one.
      return i % 2 > 0 ? this.rowColorOdd : this.rowColorEven;
   }

   protected String toStringHelper(List<List<String>> data) {
      StringBuilder buff = new StringBuilder();
      int row = 0;
      buff.append("<DT><SPAN STYLE=\"background-color: yellow\"><B>");
      buff.append(this.header);
      buff.append("</B></SPAN><DD>");
      if (this.useTable) {
         buff.append("<table cellpadding=2 cellspacing=0 >");
         for(List<String> l : data) {
            buff.append("<tr bgcolor=\"");
            buff.append(this.rowColor(row++));
            buff.append("\" >");
            buff.append(this.renderRow(l));
            buff.append("</tr>");
         }

         buff.append("</table>");
      } else {
         // Each row is followed by a closing and a new DD, so two rows give r1, then r2, then an
         // empty DD closed by the final append.
         for(List<String> l : data) {
            buff.append(this.renderRow(l));
            buff.append("</DD><DD>");
         }
      }

      buff.append("</DD>\n");
      return buff.toString();
   }

   protected String renderRow(List<String> rowData) {
      StringBuilder rowBuff = new StringBuilder();
      if (this.useTableCells) {
         for(String col : rowData) {
            rowBuff.append("<td>");
            rowBuff.append(col);
            rowBuff.append("</td>");
         }
      } else {
         // Without cells, two cells read as name and description, for example ["timeout", "secs"]
         // becomes "<code>timeout</code> - secs", while zero or three or more cells are each
         // followed by a line break.
         switch(rowData.size()) {
         case 1:
            rowBuff.append(rowData.get(0));
            break;
         case 2:
            rowBuff.append("<code>");
            rowBuff.append(rowData.get(0));
            rowBuff.append("</code> - ");
            rowBuff.append(rowData.get(1));
            break;
         default:
            for(String col : rowData) {
               rowBuff.append(col);
               rowBuff.append("<br>");
            }
         }
      }

      return rowBuff.toString();
   }

   /**
    * By default a tag becomes a single cell holding its whole text, which renderRow prints as is.
    */
   protected List<String> toCells(Tag tag) {
      List<String> row = new ArrayList<>();
      row.add(tag.text());
      return row;
   }

   public final String getName() {
      return this.name;
   }

   /**
    * Every placement defaults to false, so a tag is only allowed where a subclass returns true.
    */
   public boolean inField() {
      return false;
   }

   public boolean inConstructor() {
      return false;
   }

   public boolean inMethod() {
      return false;
   }

   public boolean inOverview() {
      return false;
   }

   public boolean inPackage() {
      return false;
   }

   public boolean inType() {
      return false;
   }

   public boolean isInlineTag() {
      return false;
   }

   public String toString(Tag tag) {
      List<List<String>> data = new ArrayList<>();
      data.add(this.toCells(tag));
      return this.toStringHelper(data);
   }

   public String toString(Tag[] tags) {
      String result = null;
      // A null or empty array gives null rather than an empty header block.
      if (tags != null && tags.length > 0) {
         List<List<String>> data = new ArrayList<>();
         for(Tag tag : tags) {
            data.add(this.toCells(tag));
         }

         result = this.toStringHelper(data);
      }

      return result;
   }
}
