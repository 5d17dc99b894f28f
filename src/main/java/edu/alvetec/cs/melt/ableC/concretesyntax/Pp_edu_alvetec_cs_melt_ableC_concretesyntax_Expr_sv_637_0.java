/*
 * Defines one Constant_c production whose only child is a CharConstantL_t token and which carries
 * a silver:core:location annotation. Its ast attribute turns the token's lexeme into a
 * PcharacterConstant. Per-production tables are static and shared by every instance, and until
 * initProductionAttributeDefinitions runs the ast slot in synthesizedAttributes stays null. Nodes
 * are built in three ways: by the constructors, by the Prodleton's reify from an NAST, or by the
 * Factory from argument arrays. All three paths hold the child lazily until getChild_c forces it.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharacterConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwcharCharPrefix;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0 extends NConstant_c {
  /**
   * Index of the single child, used by childAsIs in the ast equation to read the token without
   * forcing it through getChild_c.
   */
  public static final int i_c = 0;

  // Type names of the children, by child index.
  public static final String[] childTypes = {null};

  // Count of possible local attributes
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0;

  // Names of local attributes
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0.num_local_attrs];

  /**
   * Indexed by NConstant_c's synthesized-attribute numbering; in this class only the ast slot is
   * written, by initProductionAttributeDefinitions, and other indices stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];

  // The following is: Index on child -> Index on attribute -> Values for that attribute on that child matching this production
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  // The following is: Index on local defs -> Values for that attribute on that local
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0.num_local_attrs];

  /**
   * Sized by the local-attribute count like the other local tables, so every local index used by
   * getLocalDecSite is in range.
   */
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0.num_local_attrs];

  // The following is: Index on local defs -> Index on attribute -> Values for that attribute on that local
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0.num_local_attrs][];

  /**
   * Nothing in this class writes to this array; hasForward returns false, so it is not consulted
   * for forwarding here.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];

  // Adapter from index for local attributes to whether that instance defines forward
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0.num_local_attrs];

  // The following is: Index on child -> type rep of context type for that child. or -1-index if lhs.
  public static final int[] childInhContextTypeVars = {
    -1, };

  // The following is: Index on local -> type rep of context type for that local. or -1-index if lhs.
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0.num_local_attrs];

  /**
   * Holds either an unevaluated value or the already-demanded token; getChild_c overwrites it with
   * the result after the first demand.
   */
  private Object child_c;  // Classtype Object

  /**
   * isUniqueInvocation and the location annotation go to NConstant_c, while the child is stored as
   * given, without evaluation.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0(NOriginInfo origin, boolean isUniqueInvocation, Object c_c, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_c = c_c;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0(NOriginInfo origin, Object c_c, final Object a_silver_core_location) {
    this(origin, false, c_c, a_silver_core_location);
  }

  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0(boolean isUniqueInvocation, Object c_c, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }

  /**
   * Shortest form: null origin and isUniqueInvocation false, reached through the two constructors
   * above.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0(Object c_c, final Object a_silver_core_location) {
    this(null, c_c, a_silver_core_location);
  }

  public final TCharConstantL_t getChild_c() {
    // common.Util.demand forces a lazy value, and storing the result back means later calls skip
    // evaluation; the cast throws ClassCastException if the child is not a CharConstantL_t.
    final TCharConstantL_t result = (TCharConstantL_t) common.Util.demand(child_c);
    child_c = result;
    return result;
  }

  /**
   * Index 0 yields the forced token; any other index yields null rather than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_c();
    default: return null;
    }
  }

  /**
   * Returns the stored object unforced, so the result is a lazy value before the first getChild_c
   * call and the token afterwards.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_c;
    default: return null;
    }
  }

  /**
   * No child has a decoration site in this production, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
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

  /**
   * The node is its own undecorated form, since it holds only its child and annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false; it reports an internal error
   * rather than returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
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

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }

  static void initProductionAttributeDefinitions() {
    // The ast equation builds a PcharacterConstant from the token's lexeme as-is, a lazily built
    // PwcharCharPrefix, and a lazily fetched location. For a token whose lexeme is 'x', the
    // constant carries the text 'x', quotes included.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Each construction origin is made from context.getNode(), so the new host nodes point
          // back at this concrete node.
          return new PcharacterConstant(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TCharConstantL_t) context.childAsIs(i_c)).lexeme, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new PwcharCharPrefix(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
            }
          }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
        }
      };
  }

  
	/**
	 * One shared Prodleton instance serves reflection for every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0> prodleton = new Prodleton();

	/**
	 * Prodleton for edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0> {

		/**
		 * Reifies an instance of NAST as edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0.
		 *
		 * @param origAST          The AST this was reified from
		 * @param rules            The environment at reification
		 * @param resultType       The type to construct
		 * @param childASTs        The children to reify and pass
		 * @param annotationNames  The annotation names to reify
		 * @param annotationASTs   The annotations to reify and pass
		 * @return An instance of edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0 reify
		(
		NAST origAST,
		ConsCell rules,
		TypeRep resultType,
		NAST[] childASTs,
		String[] annotationNames,
		NAST[] annotationASTs
		)
	{
		// Checked only when assertions are enabled; the later index into annotationASTs relies on
		// the two arrays lining up.
		assert annotationNames.length == annotationASTs.length;

		// Reify the AST type, and ensure the described type is compatible.
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
		// unify matches the requested type against Constant_c and may bind type variables in
		// resultType; on mismatch reification stops with a SilverError.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() +
				", but found " + givenType.toString() +
				" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0 AST.");

		// Check that sizes match
		if (childASTs.length != 1)
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0 expected 1 " +
				"child(ren), but got " + childASTs.length + '.');

		// Names must equal this one-element array exactly, so both an empty array and an extra
		// annotation are rejected with a message listing expected and found names.
		final String[] expectedAnnotationNames = {"silver:core:location"};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0 expected " +
				common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
				common.Util.namesToString(annotationNames, "none") + '.');

		// Reify children
		Object c_c = null;  // Classtype Object
		// A child failure is rewrapped with the production name, child name c, child count 1 and
		// index 0, so the trace shows where in the AST reification broke.
		try {
		c_c = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstantL_t"), childASTs[0]);  // Classtype Object
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0", "c", 1, 0, e);
		}

		// Construct the node
		Object a_silver_core_location;
		// The annotation-name check above guarantees one entry, so index 0 is the location AST.
		try {
			a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0", "silver:core:location", e);
		}
		// The origin records the source AST and rules with the reification origin type, marking
		// the node as rebuilt from an AST rather than built by an equation.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, a_silver_core_location);
	}

	/**
	 * Takes children[0] and annos[0]; the counter steps do not affect which entries are read, and
	 * the node gets a null origin.
	 */
	@Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0 constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		Object c_c = children[counter];
		counter++;
		counter = 0;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0(c_c, annos[0]);
	}

		/**
		 * @return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0"
		 */
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0"; }

		/**
		 * @return the Nonterminalton for this prodleton's nonterminal type.
		 */
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
			return NConstant_c.nonterminalton;
		}

		/**
		 * @return The AST-legible string of this production's type.
		 */
		public String getTypeUnparse() {
			// Signature text used when printing the production's type: one CharConstantL_t child
			// producing Constant_c.
			return " => top::Constant_c ::= c::CharConstantL_t ";
		}

		/**
		 * @return The number of children in edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0.
		 */
		public int getChildCount() {
			// Must agree with childASTs.length checked in reify and with getNumberOfChildren.
			return 1;
		}

		/**
		 * @return The number of annotations in edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0.
		 */
		public int getAnnoCount() {
			// Matches the single silver:core:location entry that reify requires.
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			// Returns the shared static table, so changes through it affect every node of this
			// production.
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0.childInheritedAttributes; 
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0> getProdleton() {
		return prodleton;
	}

	
	/**
	 * Shared factory that constructs this production when it is applied as a function value.
	 */
	public static final NodeFactory<NConstant_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NConstant_c> {
		/**
		 * Origin comes from the caller's OriginContext, unlike constructDirect; children[0] is the
		 * token and annotations[0] the location.
		 */
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Nested application of a function type with one positional child and one named
			// location parameter: applied first to CharConstantL_t, then to Location, and yielding
			// Constant_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(
					new FunctionTypeRep(1, new String[] {"location"}),
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstantL_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_637_0";
		}
	}
}
