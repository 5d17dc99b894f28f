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

/**
 * Concrete syntax introducing a CompoundStatement
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0 extends NStmt_c {
	/**
	 * Position of the cs child; getChild and getChildLazy use the same 0 for it.
	 */
	public static final int i_cs = 0;
	/**
	 * One entry per child, in child order, giving the nonterminal type name that child 0 must
	 * have.
	 */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:concretesyntax:CompoundStatement_c" };
	/**
	 * Number of local attributes on this production; it sizes every per-local table below, so each
	 * local key must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0;
	/**
	 * Local attribute names indexed by local key, read back by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	 /* Occurs on Stmt */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStmt_c.num_syn_attrs];
	/* Occurs on CompoundStatement */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	/**
	 * Static tables are shared by all instances of this production, so a definition placed here
	 * applies to every node built by it.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/* Occurs on Stmt */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStmt_c.num_inh_attrs];
	/**
	 * Per local key, whether that local is a forwarding one; read by getLocalIsForward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child; the single value -1 belongs to child 0.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocates the inherited-attribute slots for child 0, sized to what CompoundStatement_c
		// declares; getChildInheritedAttributes(0) hands back this array.
		childInheritedAttributes[0] = new Lazy[NCompoundStatement_c.num_inh_attrs];
	}
	/**
	 * Main constructor; the location goes to the superclass and csValue_ is stored as given,
	 * evaluated or not, so getChild_cs can force it later.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object csValue_, final Object silverCoreLocation) {
		super(isUniqueInvocation, silverCoreLocation);
		this.cs = csValue_;
	}
	/**
	 * Overload with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0(
		final NOriginInfo origin, final Object csValue_, final Object silverCoreLocation
	) { this(origin, false, csValue_, silverCoreLocation); }
	/**
	 * Overload with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0(
		final boolean isUniqueInvocation, final Object csValue_, final Object silverCoreLocation
	) { this(null, isUniqueInvocation, csValue_, silverCoreLocation); }
	/**
	 * Shortest overload, chaining to null origin and false uniqueness; Factory and Prodleton both
	 * build through it.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0(final Object csValue_, final Object silverCoreLocation) { this(null, csValue_, silverCoreLocation); }
	/**
	 * Holds either the unforced child value or, after the first getChild_cs, the
	 * CompoundStatement_c it produced.
	 */
	private Object cs;
	public final NCompoundStatement_c getChild_cs() {
		// Util.demand evaluates the stored value; the cast fails at run time if it does not yield
		// a CompoundStatement_c.
		final NCompoundStatement_c result = (NCompoundStatement_c) Util.demand(this.cs);
		// Writing the result back means later calls return the same node without evaluating again.
		this.cs = result;
		return result;
	}
	@Override
	public final Object getChild(final int index) {
		switch(index) {
		
		                    // Only index 0 is a child; any other index falls to the null default.
		                    case 0: return getChild_cs();
		                  default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
		
		                    // Returns the stored value without forcing it, unlike getChild.
		                    case 0: return this.cs;
		                  default: return null;
		}
	}
	@Override
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		// No child has a declaration site, so every index gives null.
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	public final Lazy getSynthesized(final int index) {
		// Reads the shared static table; a slot not yet filled by
		// initProductionAttributeDefinitions is null.
		return synthesizedAttributes[index];
	}
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
	 return localInheritedAttributes[key];
	}
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public final Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's undecorated child 0 and this node's own
		// location annotation.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0(context.childUndecoratedLazy(0), anno_silver_core_location);
	}
	@Override
	public final boolean hasForward() { return false; }
	public final Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which is why it signals an internal error.
		throw new SilverInternalError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0" + " erroneously claimed to forward");
	}
	@Override
	public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public final Lazy getLocal(final int key) {
	 return this.localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0"; }
	/**
	 * The result nonterminal is Stmt_c, matching the NStmt_c superclass.
	 */
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"); }
	
	public static final class Factory extends NodeFactory<NStmt_c> {
		public final NStmt_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and annotations are positional: children[0] is cs and annotations[0] is the
			// location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Builds the production's type by applying a function type of one child and one named
			// annotation, location, to CompoundStatement_c, then Location, then Stmt_c as the
			// result.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(1, new String[]{ "location" }),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CompoundStatement_c")),
					new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0";
		}
	}
	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0> getProdleton() { return prodleton; }
	
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0> prodleton = new Prodleton();
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs must pair one to one, since annotationASTs[0] is later read as the
			// location.
			assert(annotationNames.length == annotationASTs.length);
			int iaSilverCoreLocation = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c");
			// Checks that the requested type can unify with Stmt_c before anything is built, so a
			// mismatched request fails early.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0" + " AST."); 
			}
			// Exactly one child AST is accepted; zero or two both raise an error.
			if (childASTs.length != 1) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0" + " expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals compares in order and by length, so a missing, extra or renamed
			// annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object cs = null;
			Object silverCoreLocation;
			try {
				// A failure reifying the child is rethrown with the production name, the child
				// name cs, the child count 1 and the child index 0.
				cs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CompoundStatement_c"), childASTs[0]);
				silverCoreLocation = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0", "cs", 1, 0, e);
			}
			try {
				// The location is reified separately so that its failure is reported as an
				// annotation error rather than a child error.
				silverCoreLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0(cs, silverCoreLocation);
		}
		
		/**
		 * Builds directly from already-made values without the checks done by reify.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			 final Object cs = children[counter];
			counter++;
			// The counter goes back to 0 because annotations are indexed from the start of their
			// own array, not after the children.
			counter = 0;
			final Object silverCoreLocation = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0(cs, silverCoreLocation);
		}
		
		public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0"; }
		public final RTTIManager.Nonterminalton<NStmt_c> getNonterminalton() { return NStmt_c.nonterminalton; }
		/**
		 * Textual signature, with a single child cs of type CompoundStatement_c and result top of
		 * type Stmt_c.
		 */
		public final String getTypeUnparse() { return " => top::Stmt_c ::= cs::CompoundStatement_c ";}
		public final int getChildCount() { return 1; }
		public final int getAnnoCount() { return 1; }
		public final String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_46_0.occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Shared factory instance used to construct this production from child and annotation arrays.
	 */
	public static final NodeFactory<NStmt_c> factory = new Factory();
	/**
	 * Fills this production's synthesized attribute slots; until it runs, those slots stay null
	 * for every node.
	 */
	static final void initProductionAttributeDefinitions() {
		
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The ast attribute of this statement is taken straight from the ast attribute of
				// the decorated compound statement child, so the compound statement supplies the
				// abstract syntax.
				return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CompoundStatement_c);
			}
		};
	}
}
