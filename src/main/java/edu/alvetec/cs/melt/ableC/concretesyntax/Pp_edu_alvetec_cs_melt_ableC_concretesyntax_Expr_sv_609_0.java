/*
 * Builds a Constant_c node from one OctConstantULL_t terminal child plus a location annotation,
 * and defines how that node's ast attribute is computed. The child is stored as a possibly
 * unevaluated value and forced on first access through getChild_c.
 * initProductionAttributeDefinitions fills the shared static attribute tables. The single ast rule
 * there wraps the terminal's lexeme in an integer constant with a long-long suffix, inside a real
 * constant that carries the decorated term's location. The nested Prodleton rebuilds the node from
 * reflected ASTs after checking type, child count and annotation names, while Factory and
 * constructDirect build it from positional arrays without checks.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongLongIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0 extends NConstant_c {

	/**
	 * Position of the sole child, used for the child accessors, the attribute rule's childAsIs
	 * call and the childASTs lookup in reify.
	 */
	public static final int i_c = 0; 
	public static final String[] childTypes = {null};
	/**
	 * Every per-local table below is sized by this count taken from Init, so each key passed to
	 * the local accessors must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so the rules stored here are shared by every instance of this production and indexed
	 * by the nonterminal's synthesized attribute index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds one row, matching the single child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the value passed to the constructor or, once getChild_c has run, the forced
	 * terminal.
	 */
	private Object child_c;
	/**
	 * The origin argument is neither stored nor passed to super here; only the unique-invocation
	 * flag and location reach the parent constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_c = c_c;
	}
	/**
	 * The shorter constructors chain down to the four-argument one, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
		this(origin, false, c_c, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_c, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0(final Object c_c, final Object a_silver_core_location) {
		this(null, c_c, a_silver_core_location);
	}
	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip evaluation.
	 * The cast throws ClassCastException if the child is not an OctConstantULL_t.
	 */
	public final TOctConstantULL_t getChild_c() {
		TOctConstantULL_t result = (TOctConstantULL_t) Util.demand(this.child_c);
		this.child_c = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		// Only index 0 is a child, so any other index yields null instead of throwing.
		switch(index) {
			case i_c : return getChild_c();
			default : return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the stored value without forcing it, so callers may receive an unevaluated
			// value or the already-forced terminal.
			case i_c : return this.child_c;
			default : return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default : return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Undecorating returns this same node instance rather than a rebuilt copy.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return (Node) this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so reaching this method means a caller ignored that answer; it
	 * throws instead of producing a node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0 erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	@Override
	public Lazy getLocal(int key) {
		return this.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(int key) {
		return this.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}
	static void initProductionAttributeDefinitions() {
		// Reads the child with childAsIs, without decorating it, just to take its lexeme. Both
		// location arguments are thunks, so the location is looked up only if demanded. Each thunk
		// separately re-invokes getTermThatWasDecorated on the context's node and reads its
		// location annotation.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = 
				new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return new PrealConstant(false, new PintegerConstant(false, ((TOctConstantULL_t) context.childAsIs(i_c)).lexeme, true, new PlongLongIntSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval(){
			return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
		}
		})), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval(){
			return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
		}
		}));
					}
				};
	}
	/**
	 * A single shared instance that reflection uses to reify or directly construct this
	 * production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are paired by position, so the two arrays must have
			// equal length.
			assert annotationNames.length == annotationASTs.length;
			// Location is the only annotation, so its AST sits at index 0.
			int ia_silver_core_location = 0; 
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			// Rejects a request for a result type that does not unify with Constant_c before any
			// child is reified.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0 AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {
				"silver:core:location"
			};
			// Arrays.equals compares length and order, so the names must be exactly the single
			// entry silver:core:location; a missing or extra name is rejected.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_c = null;
			try {
				// A failure while reifying the child is rethrown as a ChildReifyTraceException
				// that names this production and child c, keeping the cause.
				c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantULL_t"), childASTs[i_c]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0", "c", 1, 0, s);
			}
			Object a_silver_core_location;
			try {
				// The location AST is reified as silver:core:Location, and a failure is reported
				// as an AnnotationReifyTraceException naming the annotation.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (SilverException s) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0", "silver:core:location", s);
			}
			// Uses the two-argument constructor, so the rebuilt node has a null origin and
			// isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0(c_c, a_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0 constructDirect(final Object[] children, final Object[] annos) {
			// The counter restarts at 0 before the annotations because children and annos are
			// indexed independently, each from its own start.
			int counter;
			counter = 0;
			final Object c_c = children[counter];
			counter += 1;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter += 1;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0(c_c, a_silver_core_location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
			return NConstant_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Human-readable signature of the production, showing its one child c of type
			// OctConstantULL_t.
			return " => top::Constant_c ::= c::OctConstantULL_t ";
		}
 		/**
 		 * Child and annotation counts both match the constructor's single child and single
 		 * location annotation.
 		 */
 		@Override
 		public int getChildCount() {
 			return 1;
 		}
 		@Override
 		public int getAnnoCount() {
 			return 1;
 		}
 		@Override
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
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NConstant_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NConstant_c> {
		@Override
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the child and location by position with no type or length checks, like
			// constructDirect, and leaves originCtx unused.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0(children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			 // Describes the constructor as a function taking the OctConstantULL_t child and the
			 // location annotation, in that order, and returning Constant_c.
			 return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantULL_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_609_0";
		}
	}
}
