/*
 * Represents the OptDirectionMod alternative built from three children: a direction keyword token,
 * an equals token and a Direction subtree `d`. Children may be stored as unevaluated thunks. Each
 * typed getter forces its child with Util.demand and writes the result back, so later reads skip
 * the work. Attribute equations live in static Lazy tables shared by every instance, and
 * initProductionAttributeDefinitions fills the unparse and reversed slots from `d`'s own
 * attributes. Prodleton rebuilds the node from an AST, and Factory builds it from a children
 * array, both in the positional order keyword, equal, d.
 */
package silver.compiler.extension.autoattr;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.Reflection;
import common.Util;

import silver.compiler.definition.core.TEqual_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0 extends NOptDirectionMod {

	/**
	 * Child positions used by getChild, getChildLazy and the attribute lookups; they match the
	 * constructor argument order and the entries of childTypes.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i_d = 2;

	public static final String[] childTypes;
	static {
		// Only the `d` slot names a nonterminal type; the two token children hold null here.
		childTypes = new String[]{null,null,"silver:compiler:extension:autoattr:Direction"};
	}

	/**
	 * This count sizes every per-local array below, so all of them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_85_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Static, so the equations are shared by all instances; each slot stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NOptDirectionMod.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static {
		// Only child `d` gets an inherited-attribute table, sized by Direction's inherited count;
		// slots 0 and 1 stay null because tokens take no inherited attributes.
		childInheritedAttributes[2] = new common.Lazy[NDirection.num_inh_attrs];
	}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NOptDirectionMod.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs]; 

		/**
		 * Set to -1 for all three children.
		 */
		public static final int[] childInhContextTypeVars = new int[3];
		static {
			childInhContextTypeVars[0] = -1;
			childInhContextTypeVars[1] = -1;
			childInhContextTypeVars[2] = -1;
		}
		public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds either a thunk or its forced value; the getters below replace the thunk
	 * with the value on first access.
	 */
	private Object childKeyword;
	private Object childEqual;
	private Object child_d;

	public Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childKeyword, final Object childEqual, final Object child_d) {
		super(isUniqueInvocation);

		this.childKeyword = childKeyword;
		this.childEqual = childEqual;
		this.child_d = child_d;
	}

	public Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0(final NOriginInfo origin, final Object childKeyword, final Object childEqual, final Object child_d) {
		this(origin , false, childKeyword, childEqual, child_d);
	}


	public Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0(final boolean isUniqueInvocation, final Object childKeyword, final Object childEqual, final Object child_d) {
		this(null , isUniqueInvocation, childKeyword, childEqual, child_d);
	}

	public Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0(final Object childKeyword, final Object childEqual, final Object child_d) {
		this(null , childKeyword, childEqual, child_d);
	}

	public final TDirection_kwd getChild__G_2() {
		// Util.demand forces a thunk, and storing the result back means later calls return it
		// directly; the cast throws ClassCastException if the forced value is not a
		// TDirection_kwd.
		final Object o = common.Util.demand(childKeyword);
		childKeyword = o;
		return (TDirection_kwd)o;
	}

	public final TEqual_t getChild__G_1() {
		final Object o = common.Util.demand(childEqual);
		childEqual = o;
		return (TEqual_t)o;
	}

	public final NDirection getChild_d() {
		final Object o = common.Util.demand(child_d);
		child_d = o;
		return (NDirection)o;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_2:
			return getChild__G_2();
		case i__G_1:
			return getChild__G_1();
		case i_d:
			return getChild_d();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_2:
			return childKeyword;
		case i__G_1:
			return childEqual;
		case i_d:
			return child_d;
		default:
			return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * The index is an Init slot number; an unassigned slot returns null, and an out-of-range index
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds a fresh node in which the token children are passed through as stored, while `d` is
	 * taken back from the decorated context in undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0(
			childKeyword,
			childEqual,
			context.childUndecoratedLazy(i_d)
		);
	}

	
	@Override 
	public boolean hasForward() { 
		return false; 
	} 
	 
	/**
	 * Throws unconditionally, so callers must check hasForward, which is false here, before
	 * calling this.
	 */
	public Node evalForward(final DecoratedNode context) { 
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_85_0 erroneously claimed to forward"); 
	} 

	public common.Lazy[] getForwardInheritedAttributes() { 
		return forwardInheritedAttributes; 
	} 

	public boolean getLocalIsForward(int key) { 
		return localIsForward[key]; 
	} 

	public common.Lazy getLocal(final int key) { 
		return localAttributes[key]; 
	} 

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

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
		return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_85_0";
	}

	
	@Override 
	public final common.TypeRep getType() { 
		return new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"); 
	} 

	

	/**
	 * Until this runs, getSynthesized returns null for the unparse and reversed slots.
	 */
	static void initProductionAttributeDefinitions() {
		// top.unparse = " direction=" ++ d.unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				// from production <silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_85_0>
				final common.OriginContext originCtx = ((DecoratedNode)context).originCtx;
				
				// Concatenates through the String semigroup's append. `d`'s unparse is handed over
				// through childDecoratedSynthesizedLazy rather than read directly. For example, if
				// `d` unparses to X, the result is " direction=X".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" direction="), context.childDecoratedSynthesizedLazy(i_d, Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction)}, null);
			}
		};
	
		// top.reversed = (d.reversed)
		synthesizedAttributes[Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				// from production <silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_85_0>
				final common.OriginContext originCtx = ((DecoratedNode)context).originCtx;
				
				// Reads `reversed` straight from decorated child `d`, so the modifier's flag
				// always equals the Direction's own value.
				return context.childDecorated(i_d).synthesized(Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction);
			}
		};
	}

	/**
	 * Runtime type information for this production: reflection-based reification, direct
	 * construction, and metadata such as child count and signature.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0> {

		public Prodleton() {
			
		}
		@Override
		public Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0 reify(NAST origAST, ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checked only when assertions are enabled; in normal runs mismatched lengths reach
			// the comparison below.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod");
			// The checks run in the order result type, child count, then annotations. Any mismatch
			// throws SilverError before a child is reified.
			if(!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_85_0 AST.");
			if(childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_85_0 expected 3 child(ren), but got " + childASTs.length + "."); 
			final String[] expectedAnnotationNames = new String[0];
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_85_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); 

			// Each child is reified against its declared type. A failure is wrapped in
			// ChildReifyTraceException carrying the production name, child name, child count 3 and
			// position, so the error shows which child failed.
			Object childKeyword = null;
			try {
				childKeyword = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Direction_kwd"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_85_0", "_G_2", 3, 0, e);
			}

			Object childEqual = null;
			try {
				childEqual = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_85_0", "_G_1", 3, 1, e);
			}

			Object child_d = null;
			try {
				child_d = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Direction"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_85_0", "d", 3, 2, e);
			}

			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0(childKeyword, childEqual, child_d);
		}
		@Override
		public Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0 constructDirect(Object[] children, Object[] annotations) {
			// Reads children positionally at 0, 1 and 2 and ignores annotations; an array with
			// fewer than three entries throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object childKeyword = children[counter];
			counter++;
			final Object childEqual = children[counter];
			counter++;
			final Object child_d = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0(childKeyword, childEqual, child_d);
		}
		
		public String getName() { return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_85_0"; }
		public common.RTTIManager.Nonterminalton<NOptDirectionMod> getNonterminalton() { return NOptDirectionMod.nonterminalton; }
		/**
		 * Signature text: the keyword, the equals sign and a Direction named d.
		 */
		public String getTypeUnparse() { return " => top::OptDirectionMod ::= 'direction' '=' d::Direction "; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0.childInheritedAttributes; }
	}

	/**
	 * A single shared instance, returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0> prodleton = new Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0.Prodleton();
	
	@Override
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0> getProdleton() { return prodleton; }

	public static final common.NodeFactory<NOptDirectionMod> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NOptDirectionMod> {

		public Factory() {}

		@Override
		public final NOptDirectionMod invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the same positional order as constructDirect; the origin context and
			// annotations are not passed to the node.
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0(children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// A curried type, built innermost first. A three-argument function with no named
			// annotations is applied in turn to Direction_kwd, Equal_t and Direction, and finally
			// to the result type OptDirectionMod.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}),
			new common.BaseTypeRep("silver:compiler:extension:autoattr:Direction_kwd")),
			new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")),
			new common.BaseTypeRep("silver:compiler:extension:autoattr:Direction")),
			new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_85_0";
		}

	}
}
