/*
 * Abstract base for tree nodes of the SyntaxRoot nonterminal, which carries two annotations:
 * sourceGrammar and location. Each annotation is stored as a plain Object that may still need
 * demanding. Its getter forces the value through common.Util.demand, casts it, and writes it back,
 * so later reads skip the demand. getAnno dispatches on the annotation's full name to those
 * getters. The static counts from Init size the attribute name arrays and default table behind the
 * index getters. DecorationSiteWrapper copies the annotations of an existing decorated SyntaxRoot
 * and delegates decoration and structure queries to it.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.Node;

import silver.compiler.definition.env.AsourceGrammar;

public abstract class NSyntaxRoot extends common.Node implements AsourceGrammar, silver.core.Alocation {

      /**
       * This holds either the annotation value itself or something common.Util.demand can turn
       * into it. After the first getter call it holds the demanded StringCatter.
       */
      protected Object anno_silver_compiler_definition_env_sourceGrammar;
      protected Object anno_silver_core_location;

      /**
       * Both annotations are stored exactly as passed, with nothing evaluated yet. Demanding waits
       * until a getter is called.
       */
      protected NSyntaxRoot(final boolean isUnique, final Object sourceGrammar ,final Object location ) {
            super(isUnique);
            this.anno_silver_compiler_definition_env_sourceGrammar = sourceGrammar;
            this.anno_silver_core_location = location;
      }

      @Override public final common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() { 
            // The demanded value replaces the stored one, so a second call finds the finished
            // StringCatter. If demand yields another type, the cast throws ClassCastException.
            common.StringCatter result = (common.StringCatter) common.Util.demand(this.anno_silver_compiler_definition_env_sourceGrammar); 
            this.anno_silver_compiler_definition_env_sourceGrammar = result;
            return result;
      } 
      @Override public final silver.core.NLocation getAnno_silver_core_location() { 
            // The same demand-cast-store pattern as sourceGrammar, here producing an NLocation.
            silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(this.anno_silver_core_location); 
            this.anno_silver_core_location = result;
            return result;
      } 

      @Override public final String[] getAnnoNames() {
            // The full names here are the keys that getAnno accepts, in the same order as its
            // tests.
            return new String[]  { "silver:compiler:definition:env:sourceGrammar", "silver:core:location" };
      }

      @Override public final Object getAnno(final String name) {
            // The names are compared in turn. For "silver:core:location", the first test fails and
            // the second returns the demanded location. Any other name falls through to the throw.
            if (name.equals("silver:compiler:definition:env:sourceGrammar")) return getAnno_silver_compiler_definition_env_sourceGrammar();
            if (name.equals("silver:core:location")) return getAnno_silver_core_location();
            throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
      }

      // Stands in for an already decorated node; only structural queries are forwarded to it.
      public static final class DecorationSiteWrapper extends NSyntaxRoot {

            /**
             * The decorated node that decoration and structure queries are delegated to. It is
             * assigned once and never changed.
             */
            private common.DecoratedNode ref;

            public DecorationSiteWrapper(common.DecoratedNode ref) {
                  // ref's node must be an NSyntaxRoot, or the casts fail. Calling the getters
                  // demands both annotations of the wrapped node now, so the wrapper holds their
                  // final values rather than deferred ones.
                  super(true, ((NSyntaxRoot)ref.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar() ,((NSyntaxRoot)ref.getNode()).getAnno_silver_core_location() );
                  this.ref = ref;
            }

            /**
             * Decoration is delegated to ref with the caller's parent and inherited attributes,
             * and ref's result is returned as is.
             */
            @Override
            public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inheritedAttributes) {
                  return ref.decorate(parent, inheritedAttributes);
            }

            /**
             * This is the forward-aware overload, and it is delegated to ref unchanged as well.
             */
            public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode forwardTree, final boolean augmentsBuilt) {
                  return ref.decorate(parent, inhs, forwardTree, augmentsBuilt);
            }

            /**
             * Each query reads ref.getNode(), so the wrapper reports the wrapped tree's type,
             * name, children and prodleton.
             */
            @Override public final common.TypeRep getType() { return ref.getNode().getType(); }
            @Override public final String getName() { return ref.getNode().getName(); }
            @Override public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
            @Override public final Object getChild(final int i) { return ref.getNode().getChild(i); }
            @Override public final Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
            @Override public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

            /**
             * Every method below is part of decorating this node directly, which must not happen
             * to a wrapper. Each one throws SilverInternalError instead of returning values that
             * would not agree with ref.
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

      public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NSyntaxRoot> {
            @Override
            public String getName() {
                  return "silver:compiler:definition:concrete_syntax:ast:SyntaxRoot";
            }

            @Override
            public String[] getOccursInh() {
                  // The static array itself is returned, so it shares entries with
                  // getNameOfInhAttr.
                  return NSyntaxRoot.occurs_inh;
            }

      }

      public static final common.RTTIManager.Nonterminalton<NSyntaxRoot> nonterminalton = new Nonterminalton();

      /**
       * These counts come from Init at class initialisation, and they bound every index accepted
       * below.
       */
      public static final int num_inh_attrs = Init.count_inh__ON__SyntaxRoot;
      public static final int num_syn_attrs = Init.count_syn__ON__SyntaxRoot;

      /**
       * These arrays are declared after the counts, so textual static initialisation order sizes
       * them correctly. They start filled with nulls.
       */
      public static final String[] occurs_inh = new String[num_inh_attrs];
      public static final String[] occurs_syn = new String[num_syn_attrs];

      public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


      @Override public final int getNumberOfSynAttrs() {
            return num_syn_attrs;
      }

      @Override public final common.Lazy getDefaultSynthesized(final int i) {
            // An unset slot yields null. An index at or past num_syn_attrs throws
            // ArrayIndexOutOfBoundsException.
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
            return occurs_inh[i];
      }

}
