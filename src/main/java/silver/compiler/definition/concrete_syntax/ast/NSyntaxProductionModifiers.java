/*
 * Abstract base for tree nodes of the SyntaxProductionModifiers nonterminal, holding the runtime
 * metadata that the Node machinery queries by index. Attribute counts come from Init and size the
 * static name arrays and the table of default synthesized attributes, and the final getters read
 * those arrays directly. The type has no annotations, so the annotation queries are fixed. The
 * nested DecorationSiteWrapper lets an already decorated node sit where a node of this type is
 * expected: it hands decoration and structural questions to that node, and it throws on any
 * request that would decorate the wrapper itself.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.Node;

public abstract class NSyntaxProductionModifiers extends common.Node {

      /**
       * Only isUnique is passed up to Node, because this nonterminal carries no annotation fields
       * to store.
       */
      protected NSyntaxProductionModifiers(final boolean isUnique) {
            super(isUnique);
      }

      /**
       * A new empty array is built on each call, so callers see that no annotation occurs on this
       * type.
       */
      @Override public final String[] getAnnoNames() {
            return new String[]  {};
      }

      /**
       * Since getAnnoNames is empty, no name is valid here, and every call ends in
       * SilverInternalError.
       */
      @Override public final Object getAnno(final String name) {
            throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
      }

      // Stands in for an already decorated node; only structural queries are forwarded to it.
      public static final class DecorationSiteWrapper extends NSyntaxProductionModifiers {

            /**
             * The decorated node that decoration and structural queries are delegated to. It is
             * set once in the constructor.
             */
            private common.DecoratedNode ref;

            public DecorationSiteWrapper(common.DecoratedNode ref) {
                  // The wrapper always passes true for isUnique, whatever flag ref's own node was
                  // built with.
                  super(true);
                  this.ref = ref;
            }

            /**
             * Passes the same parent and inherited attributes to ref and returns its result
             * unchanged, so no new decoration of the wrapper is built here.
             */
            @Override
            public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inheritedAttributes) {
                  return ref.decorate(parent, inheritedAttributes);
            }

            /**
             * This overload also carries the forward tree and the augmentsBuilt flag, and it
             * delegates to ref in the same way.
             */
            public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode forwardTree, final boolean augmentsBuilt) {
                  return ref.decorate(parent, inhs, forwardTree, augmentsBuilt);
            }

            /**
             * Each query goes through ref.getNode(), so the type, name, children and prodleton
             * reported are those of the wrapped tree.
             */
            @Override public final common.TypeRep getType() { return ref.getNode().getType(); }
            @Override public final String getName() { return ref.getNode().getName(); }
            @Override public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
            @Override public final Object getChild(final int i) { return ref.getNode().getChild(i); }
            @Override public final Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
            @Override public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

            /**
             * Each method from here on is needed only to decorate this node directly, and the
             * wrapper is never decorated directly. Each one therefore throws SilverInternalError
             * rather than giving a local, forward or synthesized value that would not match ref.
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

      public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NSyntaxProductionModifiers> {
            @Override
            public String getName() {
                  return "silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers";
            }

            @Override
            public String[] getOccursInh() {
                  return NSyntaxProductionModifiers.occurs_inh;
            }

      }

      public static final common.RTTIManager.Nonterminalton<NSyntaxProductionModifiers> nonterminalton = new Nonterminalton();

      /**
       * Both counts are read once when the class initialises. Every array and index bound below
       * depends on them.
       */
      public static final int num_inh_attrs = Init.count_inh__ON__SyntaxProductionModifiers;
      public static final int num_syn_attrs = Init.count_syn__ON__SyntaxProductionModifiers;

      /**
       * These arrays are declared after the counts because static fields initialise in textual
       * order, so the lengths are already known. Their entries start as null until something
       * stores names in them.
       */
      public static final String[] occurs_inh = new String[num_inh_attrs];
      public static final String[] occurs_syn = new String[num_syn_attrs];

      /**
       * One slot per synthesized attribute, indexed like occurs_syn.
       */
      public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


      @Override public final int getNumberOfSynAttrs() {
            return num_syn_attrs;
      }

      /**
       * The slot is returned as is, so it is null if nothing was stored there. The only bound
       * check is the array's own: with num_syn_attrs equal to 3, i = 3 throws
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
            // This reads the same array that getOccursInh hands out, so a name stored through
            // either one is seen by both.
            return occurs_inh[i];
      }

}
