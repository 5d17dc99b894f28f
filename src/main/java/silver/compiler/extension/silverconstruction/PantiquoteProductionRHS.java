/*
 * Builds and runs a ProductionRHS tree node made of an antiquote token, a left brace, an Expr
 * child `e` and a right brace, with a location annotation. Children are stored as they arrive and
 * may be unevaluated; each typed getter forces its child once and caches the value in the same
 * field. The node always forwards to an empty ProductionRHS whose location is read lazily from the
 * decorated term, and its only own synthesized equation, unparse, wraps the unparse of `e`.
 * Factory and Prodleton create instances from positional arrays, or by reifying AST children after
 * checking result type, child count and annotation names.
 */
package silver.compiler.extension.silverconstruction;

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

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionRHS;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PantiquoteProductionRHS extends silver.compiler.definition.core.NProductionRHS {

	/**
	 * Child positions follow constructor argument order: antiquote is 0, lcurly is 1, e is 2 and
	 * rcurly is 3. getChild, getChildLazy, reify and constructDirect all rely on this numbering.
	 */
	public static final int i__G_3 = 0;

	public static final int i__G_2 = 1;

	public static final int i_e = 2;

	public static final int i__G_0 = 3;
	/**
	 * Only the Expr child at index 2 has a nonterminal type name here; the three token children
	 * are null.
	 */
	public static final String[] childTypes =	{
	null,
	null,
	"silver:compiler:definition:core:Expr",
	null
	};
	/**
	 * The local attribute count comes from the shared Init class, and every local-attribute array
	 * below is sized by it.
	 */
	public static final int num_local_attrs = silver.compiler.extension.silverconstruction.Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteProductionRHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. The static block allocates only the row for e, so the token rows stay
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean [] localIsForward = new boolean[num_local_attrs];
	static {

			// Sized by the inherited attribute count of Expr, so it can hold inherited equations
			// for `e`.
			childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];

	}
	/**
	 * Holds -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars =	{
	-1,
	-1,
	-1,
	-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the raw value passed in or, after getChild__G_3 runs, the forced token.
	 */
	private Object child_antiquote;

	private Object child_lcurly;

	private Object child_e;

	private Object child_rcurly;

	public PantiquoteProductionRHS(final NOriginInfo origin, final boolean isUniqueInvocation,
			Object c_antiquote,
			Object c_lcurly,
			Object c_e,
			Object c_rcurly,
			Object a_location) {
		// Only the uniqueness flag and the location go to the superclass; the four children are
		// kept in this class's fields.
		super(isUniqueInvocation, a_location);
		this.child_antiquote = c_antiquote;
		this.child_lcurly = c_lcurly;
		this.child_e = c_e;
		this.child_rcurly = c_rcurly;
	}

	public PantiquoteProductionRHS(final NOriginInfo origin,
			Object c_antiquote,
			Object c_lcurly,
			Object c_e,
			Object c_rcurly,
			Object a_location) {
		this(origin, false, c_antiquote, c_lcurly, c_e, c_rcurly, a_location);
	}


	public PantiquoteProductionRHS(boolean isUniqueInvocation,
			Object c_antiquote,
			Object c_lcurly,
			Object c_e,
			Object c_rcurly,
			Object a_location){
		this(null, isUniqueInvocation, c_antiquote, c_lcurly, c_e, c_rcurly, a_location);
	}

	public PantiquoteProductionRHS(
			Object c_antiquote,
			Object c_lcurly,
			Object c_e,
			Object c_rcurly,
			Object a_location){
		this(null, c_antiquote, c_lcurly, c_e, c_rcurly, a_location);
	}

	public final silver.compiler.extension.silverconstruction.TAntiquoteProductionRHS_t getChild__G_3() {
		// Util.demand forces a possibly lazy child. Writing the result back into the field means
		// later calls skip the forcing step.
		silver.compiler.extension.silverconstruction.TAntiquoteProductionRHS_t result = (silver.compiler.extension.silverconstruction.TAntiquoteProductionRHS_t) Util.<silver.compiler.extension.silverconstruction.TAntiquoteProductionRHS_t>demand(child_antiquote);
		child_antiquote = result;
		return result;
	}

	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) Util.<silver.compiler.definition.core.TLCurly_t>demand(child_lcurly);
		child_lcurly = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.<silver.compiler.definition.core.NExpr>demand(child_e);
		child_e = result;
		return result;
	}

	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) Util.<silver.compiler.definition.core.TRCurly_t>demand(child_rcurly);
		child_rcurly = result;
		return result;
	}

	/**
	 * Returns forced children by index, and null for any index outside 0 to 3.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case i__G_3: {
			return getChild__G_3();
		}
		case i__G_2: {
			return getChild__G_2();
		}
		case i_e: {
			return getChild_e();
		}
		case i__G_0: {
			return getChild__G_0();
		}
		default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so the result may be unevaluated unless the
	 * typed getter has already run.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case i__G_3: {
			return child_antiquote;
		}
		case i__G_2: {
			return child_lcurly;
		}
		case i_e: {
			return child_e;
		}
		case i__G_0: {
			return child_rcurly;
		}
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
	return new silver.compiler.extension.silverconstruction.PantiquoteProductionRHS(
		child_antiquote,
		child_lcurly,
		context.childUndecoratedLazy(i_e),
		child_rcurly,
		anno_silver_core_location
	);
	}

	/**
	 * Always true, so attributes without an equation here are answered by the node that
	 * evalForward returns.
	 */
	public boolean hasForward() {
		return true;
	}

	public Node evalForward(final DecoratedNode context) {
		// The forward is an empty ProductionRHS, and its location is passed as a Thunk. The
		// location is read only if the forwarded node demands it.
		return new silver.compiler.definition.core.PproductionRHSNil(false, new common.Thunk<Object>(new Thunk.Evaluable<Object>(){


			public final Object eval() {
				// Finds the term that was decorated through the context and casts it to a
				// location-bearing type to read its location annotation.
				return ((Alocation)Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}));
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	public Lazy getLocal(final int index) { 
		return localAttributes[index]; 
	}

	public Lazy getLocalDecSite(final int index) { 
		return localDecSites[index]; 
	}

	public final int getNumberOfLocalAttrs() { 
		return num_local_attrs; 
	}
	public final String getNameOfLocalAttr(final int index) { 
		return occurs_local[index]; 
	}

	public String getName() {
		return "silver:compiler:extension:silverconstruction:antiquoteProductionRHS";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionRHS");
	}

	static void initProductionAttributeDefinitions() {
		{
			// Fills the unparse slot for ProductionRHS. Getting the result decorates `e` and
			// concatenates its unparse between the literal pieces; for example, an Expr that
			// unparses as `x` yields `$ProductionRHS{x}`. Until this method runs the slot is
			// empty.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS] =
					new common.Lazy() {
						public final Object eval(final DecoratedNode context) {
								common.OriginContext originCtx = context.originCtx;
								return new StringCatter(new StringCatter("$ProductionRHS{"), new StringCatter((StringCatter)context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter("}")));
						}
					};
		}

	}

	public static final class Factory extends NodeFactory<NProductionRHS> {
		public final NProductionRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children map by position, 0 to 3, in the order of the index constants, and
			// annotations[0] is the location.
			return new PantiquoteProductionRHS(children[0], children[1], children[2], children[3], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Starts from a function type taking 4 children plus a named location annotation. It
			// then applies the type of each child in order, then Location, and finally the
			// ProductionRHS result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteProductionRHS_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionRHS"));
		}
		public final String toString() {
			return "silver:compiler:extension:silverconstruction:antiquoteProductionRHS";
		}
	}
	/**
	 * A single shared runtime-type descriptor, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PantiquoteProductionRHS> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteProductionRHS> {
		public Prodleton() {}


		public PantiquoteProductionRHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The names array and the AST array must pair up one to one, because the location is
			// looked up by a fixed index.
			assert annotationNames.length == annotationASTs.length;
			// The location is the only annotation, so its AST sits at index 0.
			int ia_location = 0;

			{
				TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionRHS");
				// A reify that expects a type which does not unify with ProductionRHS fails here,
				// before any child is touched.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteProductionRHS AST.");
				}
			}

			// Any child count other than 4 is rejected before the array is indexed.
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteProductionRHS expected 4 child(ren), but got " + childASTs.length + ".");
			}

			{
				String[] expectedAnnotationNames = new String[]{ "silver:core:location" };
				// An exact ordered match is required, so an empty names array fails and the
				// message reports it as "none".
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteProductionRHS expected "+ Util.namesToString(expectedAnnotationNames, "no") +" annotation(s), but got "+ Util.namesToString(annotationNames, "none") +".");
				}
			}

			Object c_antiquote;
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, the child name, the total of 4 and the child's position.
			try {
				c_antiquote = null;
				c_antiquote = Reflection.<silver.compiler.extension.silverconstruction.TAntiquoteProductionRHS_t>reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteProductionRHS_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionRHS",
					"_G_3", 4, 0, e);
			}

			Object c_lcurly;
			try {
				c_lcurly = null;
				c_lcurly = Reflection.<silver.compiler.definition.core.TLCurly_t>reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionRHS",
					"_G_2", 4, 1, e);
			}

			Object c_e;
			try {
				c_e = null;
				c_e = Reflection.<silver.compiler.definition.core.NExpr>reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionRHS",
					"e", 4, 2, e);
			}

			Object c_rcurly;
			try {
				c_rcurly = null;
				c_rcurly = Reflection.<silver.compiler.definition.core.TRCurly_t>reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionRHS",
					"_G_0", 4, 3, e);
			}

			Object a_location;
			try {
				a_location = null;
				// Reified as a Location. A failure is reported under the annotation name instead
				// of a child position.
				a_location = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_location]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionRHS", "silver:core:location", e);
			}

			PantiquoteProductionRHS result = new PantiquoteProductionRHS(c_antiquote, c_lcurly, c_e, c_rcurly, a_location);
			return result;
		}

		public PantiquoteProductionRHS constructDirect(Object[] children, Object[] annos) {
			// Reads children strictly in index order, so the array layout must match the
			// constructor.
			int counter = 0;
			Object child_antiquote = children[counter++];
			Object child_lcurly = children[counter++];
			Object child_e = children[counter++];
			Object child_rcurly = children[counter++];

			// Annotations have their own array, so the counter starts again at 0 for the location.
			counter = 0;
			Object anno_silver_core_location = annos[counter++];

			return new PantiquoteProductionRHS(child_antiquote, child_lcurly, child_e, child_rcurly, anno_silver_core_location);
		}

		public String getName() {
			return "silver:compiler:extension:silverconstruction:antiquoteProductionRHS";
		}

		public RTTIManager.Nonterminalton<NProductionRHS> getNonterminalton() {
			return NProductionRHS.nonterminalton;
		}

		public String getTypeUnparse() {
			// Human-readable signature of the production, naming only `e` among the children.
			return "top::ProductionRHS ::= '$ProductionRHS' '{' e::Expr '}' ";
		}

		/**
		 * Both counts match the checks that reify performs.
		 */
		public int getChildCount() {
			return 4;
		}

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
	 * Each instance returns the same static prodleton.
	 */
	public RTTIManager.Prodleton<PantiquoteProductionRHS> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared factory that builds nodes through positional invoke.
	 */
	public static final NodeFactory<NProductionRHS> factory = new Factory();
}
