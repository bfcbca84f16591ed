// Stand-in for the Taglet interface of JDK 8's tools.jar, with only the members that are called.
package com.sun.tools.doclets;

import com.sun.javadoc.Tag;

public interface Taglet {
   String getName();

   boolean inField();

   boolean inConstructor();

   boolean inMethod();

   boolean isInlineTag();

   String toString(Tag tag);

   String toString(Tag[] tags);
}
