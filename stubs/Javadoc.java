// Stand-in for JDK 8's javadoc tool: loads each -taglet through its register(Map) and prints what the taglets render of each member's doc comment.
import com.sun.javadoc.Tag;
import com.sun.source.doctree.DocCommentTree;
import com.sun.source.doctree.DocTree;
import com.sun.source.doctree.UnknownBlockTagTree;
import com.sun.source.doctree.UnknownInlineTagTree;
import com.sun.source.tree.ClassTree;
import com.sun.source.tree.CompilationUnitTree;
import com.sun.source.tree.MethodTree;
import com.sun.source.tree.VariableTree;
import com.sun.source.util.DocTrees;
import com.sun.source.util.JavacTask;
import com.sun.source.util.TreePathScanner;
import com.sun.tools.doclets.Taglet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

/**
 * Unlike the JDK's javadoc, which writes HTML pages and by default covers only public and
 * protected members, this stub prints to standard output and renders every field, method and
 * constructor that has a doc comment, whatever its access.
 */
public class Javadoc {
   private static final Map<String, Taglet> taglets = new HashMap<>();

   public static void main(String[] args) throws Exception {
      List<String> files = new ArrayList<>();
      for(int i = 0; i < args.length; ++i) {
         if (args[i].equals("-taglet")) {
            Class.forName(args[++i]).getMethod("register", Map.class).invoke(null, taglets);
         } else {
            files.add(args[i]);
         }
      }

      JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
      StandardJavaFileManager fileManager = compiler.getStandardFileManager(null, null, null);
      JavacTask task = (JavacTask) compiler.getTask(null, fileManager, null, null, null, fileManager.getJavaFileObjectsFromStrings(files));
      DocTrees trees = DocTrees.instance(task);
      for(CompilationUnitTree unit : task.parse()) {
         new TreePathScanner<Void, Void>() {
            public Void visitVariable(VariableTree field, Void unused) {
               document(field.getName().toString(), Taglet::inField);
               return null;
            }

            public Void visitMethod(MethodTree method, Void unused) {
               if (method.getName().contentEquals("<init>")) {
                  document(((ClassTree) this.getCurrentPath().getParentPath().getLeaf()).getSimpleName().toString(), Taglet::inConstructor);
               } else {
                  document(method.getName().toString(), Taglet::inMethod);
               }
               return null;
            }

            private void document(String member, Predicate<Taglet> place) {
               DocCommentTree comment = trees.getDocCommentTree(this.getCurrentPath());
               if (comment == null) {
                  return;
               }

               System.out.println(member);
               // Inline tags are taken here only from the main description, whereas javadoc also
               // renders them inside block tag text.
               for(DocTree tree : comment.getFullBody()) {
                  if (tree instanceof UnknownInlineTagTree) {
                     UnknownInlineTagTree tag = (UnknownInlineTagTree) tree;
                     render(tag.getTagName(), Collections.singletonList(text(tag.getContent())), true, place);
                  }
               }

               Map<String, List<Tag>> blocks = new LinkedHashMap<>();
               for(DocTree tree : comment.getBlockTags()) {
                  if (tree instanceof UnknownBlockTagTree) {
                     UnknownBlockTagTree tag = (UnknownBlockTagTree) tree;
                     blocks.computeIfAbsent(tag.getTagName(), name -> new ArrayList<>()).add(text(tag.getContent()));
                  }
               }

               blocks.forEach((name, tags) -> render(name, tags, false, place));
            }
         }.scan(unit, null);
      }
   }

   private static Tag text(List<? extends DocTree> content) {
      StringBuilder buff = new StringBuilder();
      content.forEach(buff::append);
      return buff::toString;
   }

   private static void render(String name, List<Tag> tags, boolean inline, Predicate<Taglet> place) {
      Taglet taglet = taglets.get(name);
      if (taglet == null || taglet.isInlineTag() != inline || !place.test(taglet)) {
         tags.forEach(tag -> System.out.println("warning - @" + name + (taglet == null ? " is an unknown tag." : " cannot be used here.")));
      } else {
         System.out.println(inline ? taglet.toString(tags.get(0)) : taglet.toString(tags.toArray(new Tag[0])));
      }
   }
}
