// Stand-in for the Tag interface of JDK 8's tools.jar, with only the member these taglets call.
package com.sun.javadoc;

/**
 * With text() its only method, lambdas can stand for tags; the real Tag has more methods.
 */
public interface Tag {
   String text();
}
