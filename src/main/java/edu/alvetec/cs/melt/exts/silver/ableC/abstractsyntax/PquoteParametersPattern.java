/*
 * Defines a pattern node whose only child is a host-language Parameters tree, and which matches by
 * forwarding. Its forward passes translatePattern the location of the decorated term and a
 * reflected AST of a fresh copy of that child. The child stays a possibly lazy value until
 * getChild_ast forces and caches it. Static arrays sized from the Init counts hold attribute
 * definitions shared by all instances, and initProductionAttributeDefinitions fills the unparse
 * entry. Factory builds nodes from positional children and annotations, while Prodleton rebuilds
 * them from reflected ASTs after checking type, child count and annotation names.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.metatranslation.PtranslatePattern;
import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pexplode;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnew;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;
import silver.reflect.util.Preflect;

public final class PquoteParametersPattern extends NPattern {
  /**
   * Holds either an unevaluated value or the forced NParameters; getChild_ast overwrites it with
   * the forced node on first read.
   */
  private Object ast;
  public static final int i_ast = 0;
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters" };
  /**
   * The local attribute arrays below are sized from this count, so it must be set before this
   * class is initialised.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteParametersPattern;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {
    -1
  };
  public static final int[] localInhContextTypeVars = new int[PquoteParametersPattern.num_local_attrs];
  static {
    // Sized by the child's inherited-attribute count, so slot i_ast has room for one definition
    // per inherited attribute of Parameters; nothing in this class fills it.
    childInheritedAttributes[0] = new Lazy[NParameters.num_inh_attrs];
  }

  public final NParameters getChild_ast() {
    Object c = ast;
    // Forces only when the field is not yet an NParameters, so later calls skip Util.demand and
    // return the cached node.
    if (!(c instanceof NParameters)) c = Util.demand(c);
    ast = ((NParameters)c);
    return (NParameters)c;
  }

  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_ast();
    default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
    // Returns the field as stored, without forcing it, so a pending child stays unevaluated.
    case 0: return this.ast;
    default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    switch (index) {
    // No child has a decoration site here, so every index gives null.
    default: return null;
    }
  }

  public PquoteParametersPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ast, final Object anno_silver_core_location) {
    // Only the uniqueness flag and the location annotation go to NPattern; the child is kept in
    // this class's own field.
    super(isUniqueInvocation, anno_silver_core_location);
    this.ast = ast;
  }

  public PquoteParametersPattern(final NOriginInfo origin, final Object ast, final Object anno_silver_core_location) {
    // Defaults isUniqueInvocation to false.
    this(origin, false, ast, anno_silver_core_location);
  }

  public PquoteParametersPattern(final boolean isUniqueInvocation, final Object ast, final Object anno_silver_core_location) {
    // Supplies a null origin.
    this(null, isUniqueInvocation, ast, anno_silver_core_location);
  }

  public PquoteParametersPattern(final Object ast, final Object anno_silver_core_location) {
    this(null, ast, anno_silver_core_location);
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds from the child's undecorated lazy value and the same location, so attributes
    // supplied during decoration are not carried into the copy.
    return new PquoteParametersPattern(context.childUndecoratedLazy(0), this.anno_silver_core_location);
  }
  public boolean hasForward() { return true; }
  public Node evalForward(final DecoratedNode context) {
    // Both arguments are thunks, so neither the location lookup nor the reflection runs until
    // translatePattern demands it.
    return (Node) PtranslatePattern.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The location is read from the term that was decorated, obtained through the context,
        // rather than from this node's own field.
        return ((silver.core.Alocation)PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Preflect.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // new yields an undecorated term from the decorated child, and reflect turns that term
            // into the AST translatePattern walks.
            return Pnew.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0));
          }
        }));
      }
    }));
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public final String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParametersPattern";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
  }

  public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
    public final silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Slot 0 of each array is taken as the child and the location, in that order.
      return new PquoteParametersPattern(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: Parameters, then the location annotation, giving Pattern; the
      // FunctionTypeRep records one positional parameter and the named parameter location.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParametersPattern";
    }
  }

  public static final RTTIManager.Prodleton<PquoteParametersPattern> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PquoteParametersPattern> {
    public PquoteParametersPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the index-based lookups below rely on the
      // two arrays lining up.
      assert annotationNames.length == annotationASTs.length;
      int annoIndex = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      // Fails when the caller asked for a type that cannot unify with Pattern, before any child is
      // reified.
      if (!(TypeRep.unify(resultType, givenType))) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParametersPattern" + " AST.");
      // Exactly one child AST is accepted; for example two children are reported as expected 1 but
      // got 2.
      if (childASTs.length != 1) throw new SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParametersPattern" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals requires this exact name in this exact position, so a missing, extra or
      // differently named annotation fails; an empty array is shown as none.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParametersPattern" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object ast_e = null;
      try {
        ast_e = Reflection.reify(rules,new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"), childASTs[0]);
      } catch (SilverException s) {
        // Wraps the failure with the production and child name so the error shows where in the
        // tree reification stopped.
        throw new ChildReifyTraceException( "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParametersPattern", "ast", 1, 0, s);
      }
      Object anno_silver_core_location_e = null;
      try {
        anno_silver_core_location_e = Reflection.reify(rules,new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException s) {
        // Same wrapping for the annotation, naming it by its full annotation name.
        throw new AnnotationReifyTraceException( "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParametersPattern", "silver:core:location", s);
      }
      final PquoteParametersPattern r = new PquoteParametersPattern(ast_e, anno_silver_core_location_e);
      return r;
    }
    public PquoteParametersPattern constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object ast_e = children[counter];
      counter++;
      Object anno_silver_core_location_e;
      // Reset because annotations are indexed separately from children, so the location is read
      // from annos[0], not annos[1].
      counter = 0;
      anno_silver_core_location_e = annos[counter];
      counter++;
      final PquoteParametersPattern r = new PquoteParametersPattern(ast_e, anno_silver_core_location_e);
      return r;
    }
    public final String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParametersPattern";
    }
    public final RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
      return NPattern.nonterminalton;
    }
    public final String getTypeUnparse() {
      // Text form of the production's signature, naming the child ast and its type.
      return "top::Pattern ::= ast::ableC:Parameters ";
    }
    public final int getChildCount() {
      return 1;
    }
    public final int getAnnoCount() {
      return 1;
    }
    /**
     * Returns occurs_inh inherited from NPattern, since this production adds no inherited
     * attributes of its own.
     */
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    public final String[] getChildTypes() {
      return childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public final RTTIManager.Prodleton<PquoteParametersPattern> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NPattern> factory = new Factory();

  static void initProductionAttributeDefinitions() {
    // Defines unparse: the child's pps documents rendered inside ableC_Parameters braces.
    synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] =
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          // Trace: pps documents for int x and char c are joined by ppImplode with ", ", shown at
          // width 80, split on newlines by explode, and the pieces concatenated, giving
          // ableC_Parameters {int x, char c}.
          return new StringCatter(new StringCatter("ableC_Parameters {"),new StringCatter(((StringCatter)((NodeFactory)(new Isilver_core_Monoid_String().getMember_concat())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
            return Pexplode.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
              return ((NodeFactory)(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{80, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
                // Reads the child's pps lazily through the decorated child, so the child is
                // decorated only when unparse is demanded.
                return PppImplode.invoke(new common.OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
            }})}, null);
            }}));
          }})}, null)),new StringCatter("}")));
        }
      };
  }
}
