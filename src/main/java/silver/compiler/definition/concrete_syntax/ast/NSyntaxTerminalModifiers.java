/*
 * Abstract base for tree nodes of the SyntaxTerminalModifiers nonterminal, exposing the per-type
 * metadata the Node machinery reads by index. Counts taken from Init size two name arrays and a
 * default synthesized table, and the final getters read them without any other bound check. With
 * no annotations on the type, the annotation list is empty and any annotation lookup throws.
 * DecorationSiteWrapper substitutes an already decorated node, sending decoration and structure
 * queries to it. It throws on every request tied to decorating the wrapper itself.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.Node;

public abstract class NSyntaxTerminalModifiers extends common.Node {

      /**
       * isUnique goes straight to Node, and nothing else is stored because the type has no
       * annotations.
       */
      protected NSyntaxTerminalModifiers(final boolean isUnique) {
            super(isUnique);
      }

      @Override public final String[] getAnnoNames() {
            return new String[]  {};
      }

      /**
       * No name is ever valid here, so this always throws SilverInternalError.
       */
      @Override public final Object getAnno(final String name) {
            throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
      }

      // Stands in for an already decorated node; only structural queries are forwarded to it.
      public static final class DecorationSiteWrapper extends NSyntaxTerminalModifiers {

            /**
             * The wrapped decorated node. Everything the wrapper answers comes from it or its
             * node.
             */
            private common.DecoratedNode ref;

            public DecorationSiteWrapper(common.DecoratedNode ref) {
                  // The wrapper is always built with isUnique set to true.
                  super(true);
                  this.ref = ref;
            }

            /**
             * Decoration is redirected to ref with the given parent and inherited attributes, and
             * ref's result is returned as is.
             */
            @Override
            public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inheritedAttributes) {
                  return ref.decorate(parent, inheritedAttributes);
            }

            /**
             * The forward-tree overload, likewise handed to ref untouched.
             */
            public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode forwardTree, final boolean augmentsBuilt) {
                  return ref.decorate(parent, inhs, forwardTree, augmentsBuilt);
            }

            /**
             * Structural answers come from ref.getNode(), matching the tree the wrapper stands
             * for.
             */
            @Override public final common.TypeRep getType() { return ref.getNode().getType(); }
            @Override public final String getName() { return ref.getNode().getName(); }
            @Override public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
            @Override public final Object getChild(final int i) { return ref.getNode().getChild(i); }
            @Override public final Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
            @Override public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

            /**
             * The rest of the wrapper's methods belong to decorating it directly, which must not
             * happen. Each throws SilverInternalError instead of returning a value inconsistent
             * with ref.
             */
            @Override public final common.Lazy getChildDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
            @Override public final common.Lazy[] getChildInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
            @Override public final int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
            @Override public final String getNameOfLocalAttr(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
            @Override public final common.Lazy getLocal(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
            @Override public final common.Lazy getLocalDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
            @Override public final boolean getLocalIsForward(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
            @Override public final common.Lazy[] getLocalInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
            @Override public final boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
            @Override public final Node evalForward(final common.DecoratedNode tree) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
            @Override public final Node evalUndecorate(final common.DecoratedNode tree) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
            @Override public final common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
            @Override public final common.Lazy getSynthesized(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
      }

      public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NSyntaxTerminalModifiers> {
            @Override
            public String getName() {
                  return "silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers";
            }

            @Override
            public String[] getOccursInh() {
                  // The shared static array is returned, not a copy.
                  return NSyntaxTerminalModifiers.occurs_inh;
            }

      }

      public static final common.RTTIManager.Nonterminalton<NSyntaxTerminalModifiers> nonterminalton = new Nonterminalton();

      /**
       * Both counts are read from Init once at class initialisation. They limit all indices used
       * below.
       */
      public static final int num_inh_attrs = Init.count_inh__ON__SyntaxTerminalModifiers;
      public static final int num_syn_attrs = Init.count_syn__ON__SyntaxTerminalModifiers;

      /**
       * These are declared after the counts so static initialisation in textual order gives them
       * the right lengths. Their entries begin as null.
       */
      public static final String[] occurs_inh = new String[num_inh_attrs];
      public static final String[] occurs_syn = new String[num_syn_attrs];

      /**
       * There is one default per synthesized attribute, aligned with occurs_syn by index.
       */
      public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


      @Override public final int getNumberOfSynAttrs() {
            return num_syn_attrs;
      }

      /**
       * A null slot is returned as null. An index equal to num_syn_attrs throws
       * ArrayIndexOutOfBoundsException.
       */
      @Override public final common.Lazy getDefaultSynthesized(final int i) {
            return defaultSynthesizedAttributes[i];
      }

      @Override public final String getNameOfSynAttr(final int i) {
            return occurs_syn[i];
      }

      @Override
      public final int getNumberOfInhAttrs() {
            return num_inh_attrs;
      }

      @Override
      public final String getNameOfInhAttr(final int i) {
            // This uses the same array that getOccursInh exposes, so both see the same names.
            return occurs_inh[i];
      }

}
