/*
 * Defines a node type for the Designation_c nonterminal that holds exactly one ArrayDesignator_c
 * child, named d, and a location annotation. The node has no forward. Its ast synthesized
 * attribute is read straight from the child's ast, and it passes the child a givenDesignator built
 * from PinitialDesignator(false). Attribute rules live in static Lazy tables that every instance
 * shares, and initProductionAttributeDefinitions fills them. Until it runs, those slots hold null.
 * Nodes can be built directly through the constructors, through Factory.invoke or
 * Prodleton.constructDirect from positional arrays, or through Prodleton.reify, which checks an
 * AST's type, child count and annotation names first.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NArrayDesignator_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDesignation_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0 extends NDesignation_c {

  /**
   * Index of the only child, used both for context.childDecorated and as the row key into
   * childInheritedAttributes.
   */
  public static final int i_d = 0;

  /**
   * Child type names in child order, returned by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:ArrayDesignator_c"};

  /**
   * The local-attribute count comes from Init and sizes every per-local table below, so those
   * tables all have the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by Designation_c synthesized-attribute numbers and shared by all instances; an entry
   * that initProductionAttributeDefinitions does not assign stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDesignation_c.num_syn_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Returned by getForwardInheritedAttributes even though hasForward is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDesignation_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, and -1 is the value set for child d.
   */
  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the child either as a thunk or as its evaluated value; getChild_d overwrites it with
	 * the evaluated form.
	 */
	private Object d;

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0> prodleton = new Prodleton();

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object d, final Object location) {
		super(isUniqueInvocation, location);
		this.d = d;

	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0(final NOriginInfo origin, final Object d, final Object location) {
		this(origin, false, d, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0(boolean isUniqueInvocation, final Object d, final Object location) {
		this(null, isUniqueInvocation, d, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0(final Object d, final Object location) {
		this(null, d, location);
	}

	/**
	 * Util.demand forces d if it is still lazy, and storing the result back means later calls skip
	 * that evaluation; a value that is not an NArrayDesignator_c fails at the cast.
	 */
	public final NArrayDesignator_c getChild_d() {
    NArrayDesignator_c result = (NArrayDesignator_c) Util.demand(d);
		d = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Only index 0 exists; any other index gives null rather than an exception.
		switch(index) {
			case 0:
			return getChild_d();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns d exactly as stored, which is a thunk until getChild_d has run and the forced
		// value after.
		switch(index) {
			case 0:
			return d;
			default:
				return null;
		}
	}

	/**
	 * No child declaration sites are recorded, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
  public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds a fresh node from the context's undecorated child 0 while keeping this node's
    // location annotation; the origin passed on is null.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  /**
   * One row per child; row 0 is sized to ArrayDesignator_c's inherited-attribute count and its
   * givenDesignator slot is set in initProductionAttributeDefinitions.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[0] = new Lazy[NArrayDesignator_c.num_inh_attrs];
  }

  @Override
  public boolean hasForward() {
    // With no forward, decoration never calls evalForward; if it does, evalForward throws.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0 erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

    @Override
    public Lazy getLocal(final int key) { return localAttributes[key]; }
    /**
     * Shared per-local attribute rules, indexed the same way as occurs_local.
     */
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	@Override
	public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
	}

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designation_c");
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0> getProdleton() {
    return prodleton;
  }

	/**
	 * Runtime descriptor used to rebuild this production from an AST or from positional arrays and
	 * to report its shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;

      // location is the only annotation, so its AST sits at position 0.
      int locationIndex = 0;

      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designation_c");
      // For example, a resultType of Designation_c or an unbound type variable unifies and passes,
      // while any other nonterminal type raises the error.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0 AST.");
      }
			// Exactly one child AST is accepted; zero or two fail here, before any reification.
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location",};
			// The names must match in count and order; an empty array fails and the message
			// reports "none".
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object d = null;
			Object location;
      try {
        // A failure in the child is rewrapped with the production name, child name d, child count
        // 1 and index 0 so the trace points at this position.
        d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArrayDesignator_c"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0", "d", 1, 0, e);
      }
      try {
        // The location AST is reified as a silver:core:Location before the node is built.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0", "silver:core:location", e);
      }
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0(d, location);
		}

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0 constructDirect(final Object[] children,final Object[] annos) {
      // Reads children[0] and annos[0] with no checks, so empty arrays throw
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object d = children[counter];
      counter++;

      // The counter restarts because annotations are numbered separately from children.
      counter = 0;
      Object location = annos[counter];
      counter++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0(d, location);
    }

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0";
		}

    @Override
    public RTTIManager.Nonterminalton<NDesignation_c> getNonterminalton() {
      return NDesignation_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text in Silver syntax: one ArrayDesignator_c child producing a Designation_c.
      return " => top::Designation_c ::= d::ArrayDesignator_c ";
    }

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
    public int getAnnoCount() {
			// Counts agree with the single child and single location annotation checked in reify.
			return 1;
		}

    @Override
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0.childInheritedAttributes;
    }

	}

  /**
   * One shared factory instance that builds nodes from positional arguments.
   */
  public static final NodeFactory<NDesignation_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NDesignation_c> {
		@Override
		public final NDesignation_c invoke(final OriginContext originCtx, final Object[] children, final Object[] anns) {
			// originCtx is not used; children[0] becomes d and anns[0] becomes the location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0(children[0], anns[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried type: a function of one positional child plus the named location annotation,
			// applied to ArrayDesignator_c, then Location, giving Designation_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{
                "location",
			}),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArrayDesignator_c")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designation_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0";
		}
	}

	/**
	 * Writes into the static tables, so one call serves every instance; the slots it fills read as
	 * null until it runs.
	 */
	static void initProductionAttributeDefinitions() {
    // This node's ast is the child's ast unchanged, evaluated on demand by decorating child i_d.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designation_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_d).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArrayDesignator_c);
      }
    };


		// On each decoration the child gets a new PinitialDesignator(false) object as its
		// givenDesignator.
		childInheritedAttributes[i_d][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenDesignator__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArrayDesignator_c] = new Lazy() {
      @Override
			public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinitialDesignator(false);
			}
		};

	}
}
