/*
 * Represents one Expr_c production with three children (a never-matching token, a TypeNames_c
 * subtree and a greater-than token) plus a location annotation, and defines a single attribute.
 * That attribute is the ast synthesized attribute, which yields an error expression saying the
 * placeholder should not be in the tree. Children are stored possibly unevaluated and are forced
 * on first access by the typed getters, which write the forced value back into the field. Static
 * tables indexed by Init attribute numbers hold the attribute definitions; the ast slot stays null
 * until initProductionAttributeDefinitions runs. Prodleton rebuilds the node from reflected AST
 * values after checking type, arity and annotations, and Factory builds it from positional arrays.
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0 extends NExpr_c
{
	/**
	 * Child index constants; the numbering runs opposite to position, so _G_2 is the first child
	 * (index 0) and _G_0 is the last (index 2).
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only the middle child carries a nonterminal type name; the two terminal children have null
	 * entries.
	 */
	public static final String[] childTypes = new String[] {
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c",
		null
	};
	/**
	 * Number of local attributes, taken from Init; it sizes every per-local table below, so all of
	 * them share the same index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only row 1 (the TypeNames_c child) is allocated in the static block;
	 * the terminal rows stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the three children has -1 here, meaning no inherited-context type variable is
	 * recorded for any of them.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1, -1, -1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Row 1 is sized by the TypeNames_c nonterminal's inherited attribute count, so its slots
		// line up with that nonterminal's attribute indices.
		childInheritedAttributes[1] = new Lazy[NTypeNames_c.num_inh_attrs];
	}
	
	/**
	 * Each field holds either an unevaluated value or its forced result; the getters replace the
	 * former with the latter.
	 */
	private Object neverTypeNames, typeNames, greaterThan;
	
	
	/**
	 * Only isUniqueInvocation and the location go to the superclass; the children are stored as
	 * given, without forcing.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_neverTypeNames, final Object child_typeNames, final Object child_greaterThan, final Object annotation_silver_core_location) {
		super(isUniqueInvocation, annotation_silver_core_location);
		
		neverTypeNames = child_neverTypeNames;
		typeNames = child_typeNames;
		greaterThan = child_greaterThan;
	}
	
	/**
	 * Convenience constructor that fixes isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0(final NOriginInfo origin, final Object child_neverTypeNames, final Object child_typeNames, final Object child_greaterThan, final Object annotation_silver_core_location) {
		this(origin, false, child_neverTypeNames, child_typeNames, child_greaterThan, annotation_silver_core_location);
	}
	
	/**
	 * Convenience constructor that passes a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0(final boolean isUniqueInvocation, final Object child_neverTypeNames, final Object child_typeNames, final Object child_greaterThan, final Object annotation_silver_core_location) {
		this(null, isUniqueInvocation, child_neverTypeNames, child_typeNames, child_greaterThan, annotation_silver_core_location);
	}
	
	/**
	 * Shortest form: null origin and isUniqueInvocation false, via the two-step chain above.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0(final Object child_neverTypeNames, final Object child_typeNames, final Object child_greaterThan, final Object annotation_silver_core_location) {
		this(null, child_neverTypeNames, child_typeNames, child_greaterThan, annotation_silver_core_location);
	}
	
	public final TTypeNames_NEVER_t getChild__G_2() {
		// Util.demand forces a pending value; if the result is not a TTypeNames_NEVER_t the cast
		// throws ClassCastException.
		final TTypeNames_NEVER_t result = (TTypeNames_NEVER_t) Util.demand(neverTypeNames);
		// Storing the forced result means later calls pass an already evaluated value to demand
		// instead of re-running the computation.
		neverTypeNames = result;
		return result;
	}
	
	public final NTypeNames_c getChild__G_1() {
		final NTypeNames_c result = (NTypeNames_c) Util.demand(typeNames);
		typeNames = result;
		return result;
	}
	
	public final TGreaterThan_t getChild__G_0() {
		final TGreaterThan_t result = (TGreaterThan_t) Util.demand(greaterThan);
		greaterThan = result;
		return result;
	}
	
	/**
	 * Maps an index to its typed getter, so the returned child is forced; any index outside 0 to 2
	 * returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i__G_2:
				return getChild__G_2();
			case i__G_1:
				return getChild__G_1();
			case i__G_0:
				return getChild__G_0();
			default:
				return null;
		}
	}
	
	/**
	 * Returns the raw field without forcing. The value may still be pending or may already be
	 * evaluated, depending on whether getChild ran first.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i__G_2:
				return neverTypeNames;
			case i__G_1:
				return typeNames;
			case i__G_0:
				return greaterThan;
			default:
				return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 3;
	}
	
	/**
	 * Reads the shared static table; an index beyond num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException, and an unset slot returns null.
	 */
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
		// Rebuilds the node: the two terminals and the location are reused as stored, while child
		// 1 is taken in undecorated form from the context. The four-argument constructor leaves
		// isUniqueInvocation false.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0(neverTypeNames, context.childUndecoratedLazy(1), greaterThan, this.anno_silver_core_location);
	}
	
	/**
	 * The production does not forward, so callers must not reach evalForward.
	 */
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reached only if something asks to forward despite hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0 erroneously claimed to forward");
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
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0";
	}
	
	/**
	 * A fresh base type naming Expr_c on every call; the same name is checked against in reify.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
	}
	
	static void initProductionAttributeDefinitions() {
		// The ast of this placeholder is an error expression reporting that it should not appear in the tree
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr(false, new ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// Lazily looks up the term that was decorated and reads its location
						// annotation, so this work happens only when the message's location is
						// demanded.
						return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// Joins the two literals through the String semigroup append, giving
						// "Internal Error. Placeholder for TypeNames_c should not appear in the
						// tree.".
						return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("Internal Error. "), new StringCatter("Placeholder for TypeNames_c should not appear in the tree.")}, null);
					}
				})), ConsCell.nil), new Thunk(new Thunk.Evaluable() {
					// A second, independent thunk computes the same location for the error
					// expression itself.
					public final Object eval() {
						return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
		
	}
	
	
	/**
	 * Single shared instance used for runtime reflection over this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0> {
		/**
		 * Checks the type, then the child count, then the annotation names before reifying
		 * anything. The children are reified in order 0, 1, 2, then the location.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; otherwise mismatched lengths reach
			// the later checks unguarded.
			assert(annotationNames.length == annotationASTs.length);
			
			// The location annotation sits at index 0 of the annotation arrays, being the only
			// one.
			final int locationIndex = 0;
			
			
			{
				final TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
				// Unification must succeed against Expr_c; a caller expecting any other type gets
				// a SilverError naming both types.
				if (!(TypeRep.unify(resultType, givenType))) {
					throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0 AST.");
				}
			}
			// Exactly three child ASTs are required; two or four raise a SilverError that reports
			// the count received.
			if (childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0 expected 3 child(ren), but got "+childASTs.length+".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals needs exactly one name, silver:core:location, so an empty array or an
			// extra annotation is rejected.
			if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0 expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
			}
			
			// Reify the children ASTs
			final Object child0;
			Object location = null;
			
			try {
				// Each child is reified against its expected type, and a failure is wrapped with
				// the child's name, the child total of 3 and its index.
				child0 = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0", "_G_2", 3, 0, e);
			}
			final Object child1;
			
			try {
				child1 = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0", "_G_1", 3, 1, e);
			}
			final Object child2;
			
			try {
				child2 = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0", "_G_0", 3, 2, e);
			}
			
			// Reify the annotation ASTs
			
			try {
				// Annotation failures are wrapped separately so the trace names the annotation
				// rather than a child.
				location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0", "silver:core:location", e);
			}
			
			// The reified values are passed unforced to the four-argument constructor.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0(child0, child1, child2, location);
		}
		
		/**
		 * Reads children 0 to 2 and annotation 0 positionally; the counter resets so annotations
		 * index from zero. Shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child_neverTypeNames = children[counter];
			counter++;
			final Object child_typeNames = children[counter];
			counter++;
			final Object child_greaterThan = children[counter];
			counter++;
			
			counter = 0;
			final Object annotation_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0(child_neverTypeNames, child_typeNames, child_greaterThan, annotation_silver_core_location);
		}
		
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0"; }
		public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() { return NExpr_c.nonterminalton; }
		/**
		 * Signature text listing the three child symbols and the Expr_c result.
		 */
		public String getTypeUnparse() { return " => top::Expr_c ::= 'TypeNames_NEVER_t!!!nevernever1234567890' TypeNames_c '>' "; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0.occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0> getProdleton() { return prodleton; } 
	
	public static final NodeFactory<NExpr_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NExpr_c> {
		/**
		 * Same positional layout as constructDirect: three children, then the location as
		 * annotation 0.
		 */
		public final NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0(children[0], children[1], children[2], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried type: a three-child function with one named location parameter, applied in
			// turn to the three child types and Location, yielding Expr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_242_0";
		}
	}
}
