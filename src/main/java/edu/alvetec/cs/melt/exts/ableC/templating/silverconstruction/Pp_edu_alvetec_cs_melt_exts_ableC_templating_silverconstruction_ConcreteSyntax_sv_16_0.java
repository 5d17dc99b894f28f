/*
 * Models one TemplateArgument_c alternative with four children: a names antiquote token, a left
 * curly, an Expr and a right curly, plus one location annotation. Children are kept unforced, and
 * the typed getters force them once and cache the result. The one synthesized equation sets the
 * langutil ast attribute to an antiquoteTemplateArgNames node. That node holds the undecorated
 * Expr child and the location of the term that was decorated. All instances share the static
 * attribute tables, and getSynthesized returns null for that slot until
 * initProductionAttributeDefinitions has run. The nested Prodleton rebuilds instances from
 * reflected ASTs or raw arrays, and Factory builds them from child and annotation arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.silverconstruction;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.NTemplateArgument_c;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Location: ConcreteSyntax.sv:16:0
 * 
 */

public final  class Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0 extends NTemplateArgument_c {
  

  /**
   * Child positions, in constructor order: names is 0, lcurly is 1, e is 2 and rcurly is 3;
   * getChild, getChildLazy and the reify child indexes all follow this order.
   */
  public static final int i__G_3=0;
  public static final int i__G_2=1;
  public static final int i_e=2;
  public static final int i__G_0=3;
  /**
   * Only position 2, the Expr child, carries a nonterminal type name; the three terminal children
   * have null here.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr", null };

  /**
   * Sizes all the per-local-attribute arrays below, so the arrays stay in step with the count kept
   * in Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Static tables, indexed by attribute number, that every instance of this production shares; the
   * equations are stored once, not per node.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTemplateArgument_c.num_syn_attrs];
  /**
   * One slot per child; the static block below fills slot 2 only, so the other three slots stay
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateArgument_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds one entry per child, each set to -1.
   */
  public static final int[]
    childInhContextTypeVars = {-1, -1, -1, -1}
    ;

  public static final int[]
    localInhContextTypeVars = new int[num_local_attrs]
    ;

  static {
    // Only the Expr child receives inherited attributes
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each field holds either an unevaluated value or, once its getter has run, the forced value
   * that replaced it.
   */
  private Object child_names;
  private Object child_lcurly;
  private Object child_e;
  private Object child_rcurly;

	/**
	 * Hands the uniqueness flag and the location annotation to the superclass and stores the four
	 * children without forcing them.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_names, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object a_location) {
		super(isUniqueInvocation, a_location);
		child_names = c_names;
		child_lcurly = c_lcurly;
		child_e = c_e;
		child_rcurly = c_rcurly;
	}

	/**
	 * The shorter constructors delegate here, defaulting origin to null and isUniqueInvocation to
	 * false when those arguments are left out.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0(final NOriginInfo origin, final Object c_names, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object a_location) {
		this(origin, false, c_names, c_lcurly, c_e, c_rcurly, a_location);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0(final boolean isUniqueInvocation, final Object c_names, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object a_location) {
		this(null, isUniqueInvocation, c_names, c_lcurly, c_e, c_rcurly, a_location);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0(final Object c_names, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object a_location) {
		this(null, c_names, c_lcurly, c_e, c_rcurly, a_location);
	}

  /**
   * Util.demand forces the stored value, and the write-back means later calls skip re-evaluation;
   * the cast fails if the value is not this terminal type.
   */
  public final TAntiquoteTemplateArgNames_t getChild__G_3() {
    final TAntiquoteTemplateArgNames_t result = (TAntiquoteTemplateArgNames_t) Util.demand(child_names);
    child_names = result;
    return result;
  }
  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t) Util.demand(child_lcurly);
    child_lcurly = result;
    return result;
  }
  public final NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t) Util.demand(child_rcurly);
    child_rcurly = result;
    return result;
  }
  /**
   * Forces and returns the child at the index; any index outside 0 to 3 yields null rather than
   * throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_e();
      case 3: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Same index mapping as getChild but returns whatever is stored, forced or not, so callers can
   * defer evaluation.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_names;
      case 1: return child_lcurly;
      case 2: return child_e;
      case 3: return child_rcurly;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; };
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; };
  /**
   * Rebuilds an equivalent undecorated node: the Expr child is taken undecorated from the context,
   * while the three terminals and the location are reused as stored.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0 (child_names, child_lcurly, context.childUndecoratedLazy(2), child_rcurly, anno_silver_core_location);
  }
  /**
   * This production defines its own equations, so evalForward is never meant to be reached and
   * throws if it is.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; };
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; };
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0"; }
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c"); }


  /**
   * Installs the production's equations into the shared static tables; it must run before any node
   * of this production is asked for langutil ast.
   */
  static void initProductionAttributeDefinitions() {
    
	  // top.langutil:ast = antiquoteTemplateArgNames(e) at the location of the decorated term
  // Synthesized equation
  synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArgument_c] = new Lazy() {
  // The first child handed to the new node is the Expr child, turned lazily from its decorated
  // form back into an undecorated term. The location is wrapped in a Thunk so that it is only
  // computed if something reads it.
  public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PantiquoteTemplateArgNames(
          false,
          Thunk.transformUndecorate(context.childDecoratedLazy(2)),
          new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                  // Finds the term that was originally decorated, casts it to Alocation and reads
                  // its location annotation, so the new node points at the source position of this
                  // template argument.
                  return ((Alocation)Util.uncheckedCast(
                    PgetTermThatWasDecorated.invoke(
                      new OriginContext(context.getNode(), null),
                      context
                    )
                  )).
                    getAnno_silver_core_location()
                    ;
              }
        }));
        
      }
    };
    
  }


  /**
   * Runtime type information for this production, used to rebuild nodes from reflected ASTs or
   * from plain arrays and to report the production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0> {



    /**
     * Returns a new instance of the production built from the given child and annotation ASTs.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	  // The checks run in order: the result type must unify with TemplateArgument_c, exactly 4
	  // child ASTs must be present, and the annotation names must match. For example, 3 child ASTs
	  // fail with "expected 4 child(ren), but got 3." The assert is only checked when assertions
	  // are enabled.
	  assert (annotationNames.length == annotationASTs.length);
	  int ia_location = 0;
	  final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c");
	  if (!TypeRep.unify(resultType, givenType)) {
		  throw new SilverError ("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0 AST.");
	  }
	  if (childASTs.length != 4) {
		  throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0 expected 4 child(ren), but got " + childASTs.length + ".");
	  }
	  final String expectedAnnotationNames[] = new String[]{
		  "silver:core:location"
	  };
	  // Arrays.equals compares length and order, so a missing, extra or renamed annotation all
	  // fail here before any child is reified.
	  if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		  throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	  }
		// Each child is reified against its expected type, and each one is wrapped on its own; on
		// failure the exception records the child name, the child count of 4 and the position (0
		// here) so the trace names the failing child.
		Object c_names = null;
		try {
			c_names = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:AntiquoteTemplateArgNames_t"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0", "_G_3", 4, 0, e);
		}
		Object c_lcurly = null;
		try {
			c_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0", "_G_2", 4, 1, e);
		}
		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0", "e", 4, 2, e);
		}
		Object c_rcurly = null;
		try {
			c_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0", "_G_0", 4, 3, e);
		}
	// The single annotation is reified as a Location, and a failure is reported under the
	// annotation name instead of a child index.
	Object location = null;
	try {
		location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
	} catch (final SilverException e) {
		throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0", "silver:core:location", e);
	}
    return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0(c_names, c_lcurly, c_e, c_rcurly, location);
  }


    /**
     * Reads children in the order names, lcurly, e, rcurly, then resets the counter to read
     * annos[0] as location. Arrays shorter than 4 and 1 throw ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0 constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
	    final Object c_names = children[counter]; counter++;
	    final Object c_lcurly = children[counter]; counter++;
	    final Object c_e = children[counter]; counter++;
	    final Object c_rcurly = children[counter]; counter++;
      counter = 0;
	    final Object location = annos[counter]; counter++;
    return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0 (c_names, c_lcurly, c_e, c_rcurly, location);
  }


    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0";
    }


    public RTTIManager.Nonterminalton<NTemplateArgument_c> getNonterminalton() {
      return NTemplateArgument_c.nonterminalton;
    }


    /**
     * Human-readable signature: the result type on the left, then the four children in positional
     * order.
     */
    public String getTypeUnparse() {
      return " => top::TemplateArgument_c ::= '$TemplateArgNames' silver:compiler:definition:core:LCurly_t e::Expr silver:compiler:definition:core:RCurly_t ";
    }


    public int getChildCount() {
      return 4;
    }


    /**
     * Matches the one name in expectedAnnotationNames that reify checks against.
     */
    public int getAnnoCount() {
      return 1;
    }


   public String[] getOccursInh() {
      return occurs_inh;
    }



    public String[] getChildTypes() {
      return childTypes;
    }


    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }


  }

  /**
   * Every instance returns the same shared Prodleton object.
   */
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0> prodleton = new Prodleton();

  public static final NodeFactory<NTemplateArgument_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NTemplateArgument_c> {

    /**
     * Uses the five-argument constructor, so origin is null and isUniqueInvocation is false;
     * children[0..3] and annotations[0] map directly to the constructor parameters.
     */
    public final NTemplateArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0(children[0], children[1], children[2], children[3], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Builds the type as a curried application. A function type of 4 children with a "location"
      // annotation is applied in turn to the four child types, then to Location, and finally to
      // the TemplateArgument_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:AntiquoteTemplateArgNames_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0";
    }

  }
}
