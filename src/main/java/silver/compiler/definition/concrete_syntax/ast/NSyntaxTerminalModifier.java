/*
 * Abstract base for tree nodes of the SyntaxTerminalModifier nonterminal, supplying the fixed
 * runtime description that the Node machinery reads by index. Init provides the inherited and
 * synthesized attribute counts, which size the static name arrays and the default synthesized
 * table that the final getters consult. Because the type has no annotations, getAnnoNames is empty
 * and getAnno always throws. DecorationSiteWrapper puts an existing decorated node in a node's
 * place, routing decoration and structural queries to it. It rejects anything that would decorate
 * the wrapper directly.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.Node;

public abstract class NSyntaxTerminalModifier extends common.Node {

      /**
       * Only the uniqueness flag goes to Node, because there are no annotation values to keep.
       */
      protected NSyntaxTerminalModifier(final boolean isUnique) {
            super(isUnique);
      }

      @Override public final String[] getAnnoNames() {
            return new String[]  {};
      }

      /**
       * Any name reaches this throw, which is consistent with the empty list from getAnnoNames.
       */
      @Override public final Object getAnno(final String name) {
            throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
      }

      // Stands in for an already decorated node; only structural queries are forwarded to it.
      public static final class DecorationSiteWrapper extends NSyntaxTerminalModifier {

            /**
             * The decorated node behind the wrapper. Its own node answers the structural queries.
             */
            private common.DecoratedNode ref;

            public DecorationSiteWrapper(common.DecoratedNode ref) {
                  // true is passed for isUnique whatever ref was built with.
                  super(true);
                  this.ref = ref;
            }

            /**
             * The wrapper forwards parent and inherited attributes to ref and returns ref's
             * result, so the decoration comes from the wrapped node.
             */
            @Override
            public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inheritedAttributes) {
                  return ref.decorate(parent, inheritedAttributes);
            }

            /**
             * The variant with a forward tree and augmentsBuilt flag, passed through to ref the
             * same way.
             */
            public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode forwardTree, final boolean augmentsBuilt) {
                  return ref.decorate(parent, inhs, forwardTree, augmentsBuilt);
            }

            /**
             * These read through ref.getNode(), so the answers describe the wrapped tree, not the
             * wrapper.
             */
            @Override public final common.TypeRep getType() { return ref.getNode().getType(); }
            @Override public final String getName() { return ref.getNode().getName(); }
            @Override public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
            @Override public final Object getChild(final int i) { return ref.getNode().getChild(i); }
            @Override public final Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
            @Override public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

            /**
             * Direct decoration of a wrapper is never valid, so every local, child-site, forward
             * and synthesized query below throws SilverInternalError rather than return a value.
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

      public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NSyntaxTerminalModifier> {
            @Override
            public String getName() {
                  return "silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier";
            }

            @Override
            public String[] getOccursInh() {
                  // This is the live static array, not a copy.
                  return NSyntaxTerminalModifier.occurs_inh;
            }

      }

      public static final common.RTTIManager.Nonterminalton<NSyntaxTerminalModifier> nonterminalton = new Nonterminalton();

      /**
       * Both counts are fixed when the class initialises and bound the index getters below.
       */
      public static final int num_inh_attrs = Init.count_inh__ON__SyntaxTerminalModifier;
      public static final int num_syn_attrs = Init.count_syn__ON__SyntaxTerminalModifier;

      /**
       * The arrays follow the counts in the source because static fields initialise top to bottom.
       * Until filled, their entries are null.
       */
      public static final String[] occurs_inh = new String[num_inh_attrs];
      public static final String[] occurs_syn = new String[num_syn_attrs];

      /**
       * There is one default slot per synthesized attribute, indexed as in occurs_syn.
       */
      public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


      @Override public final int getNumberOfSynAttrs() {
            return num_syn_attrs;
      }

      /**
       * The slot is returned unchanged, or null if unset. With num_syn_attrs equal to 2, i = 2
       * throws ArrayIndexOutOfBoundsException.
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
            // This reads the same array returned by getOccursInh.
            return occurs_inh[i];
      }

}
