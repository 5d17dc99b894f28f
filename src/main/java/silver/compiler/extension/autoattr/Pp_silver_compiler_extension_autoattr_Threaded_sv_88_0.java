/*
 * Represents the empty alternative of OptDirectionMod: it has no children, does not forward, and
 * defines two constant attribute equations. unparse is the empty string and reversed is false. The
 * equations sit in static Lazy tables filled by initProductionAttributeDefinitions, while every
 * child lookup returns null or indexes into empty arrays. Prodleton rebuilds the node from an AST
 * after checking the type, zero children and no annotations, and Factory builds it without reading
 * its arguments.
 */
package silver.compiler.extension.autoattr;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0 extends NOptDirectionMod {


	public static final String[] childTypes;
	static {
		// Empty because this production has no children.
		childTypes = new String[]{};
	}

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_88_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NOptDirectionMod.num_syn_attrs];
	/**
	 * The outer array has length zero, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NOptDirectionMod.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs]; 

		/**
		 * Zero length, matching the absence of children.
		 */
		public static final int[] childInhContextTypeVars = new int[0];
		public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * The origin is accepted but not stored; only the uniqueness flag reaches the superclass.
	 */
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);

	}

	public Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0(final NOriginInfo origin) {
		this(origin , false);
	}


	public Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0(final boolean isUniqueInvocation) {
		this(null , isUniqueInvocation);
	}

	/**
	 * All four constructors end here with a null origin and a non-unique invocation unless a flag
	 * is given.
	 */
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0() {
		this(null);
	}

	/**
	 * With no children, every index yields null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	/**
	 * Every index yields null, as in the child getters above.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * The index is an Init slot number; an unassigned slot returns null.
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
	 * Returns the node itself: with no children there is nothing to rebuild into an undecorated
	 * copy.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	
	@Override 
	public boolean hasForward() { 
		return false; 
	} 
	 
	/**
	 * Throws unconditionally, so callers must check hasForward, which is false here, first.
	 */
	public Node evalForward(final DecoratedNode context) { 
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_88_0 erroneously claimed to forward"); 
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
		return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_88_0";
	}

	
	@Override 
	public final common.TypeRep getType() { 
		return new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"); 
	} 

	

	/**
	 * Until this runs, getSynthesized returns null for the unparse and reversed slots.
	 */
	static void initProductionAttributeDefinitions() {
		// top.unparse = ""
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				// from production <silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_88_0>
				final common.OriginContext originCtx = ((DecoratedNode)context).originCtx;
				
				// With no direction clause present, the modifier contributes nothing to the
				// printed text, unlike the " direction=" form of the three-child alternative.
				return new common.StringCatter("");
			}
		};
	
		// top.reversed = (false)
		synthesizedAttributes[Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				// from production <silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_88_0>
				final common.OriginContext originCtx = ((DecoratedNode)context).originCtx;
				
				// An absent direction clause means not reversed, so this is the constant false.
				return false;
			}
		};
	}

	/**
	 * One shared instance, returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0> prodleton = new Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0.Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0> {

		public Prodleton() {
			
		}
		@Override
		public Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0 reify(NAST origAST, ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checked only when assertions are enabled; the Arrays.equals test below catches
			// annotations in all runs.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod");
			// The checks run in the order result type, child count, then annotations. For example,
			// an AST with one child fails with "expected 0 child(ren), but got 1."
			if(!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_88_0 AST.");
			if(childASTs.length != 0) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_88_0 expected 0 child(ren), but got " + childASTs.length + "."); 
			final String[] expectedAnnotationNames = new String[0];
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_88_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); 

			// No children need reifying, so a new node is returned once the checks pass.
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0();
		}
		@Override
		public Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0 constructDirect(Object[] children, Object[] annotations) {
			// Neither array is read, so any arguments, including empty ones, produce the same
			// node.
			int counter = 0;
			counter = 0;
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0();
		}
		
		public String getName() { return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_88_0"; }
		public common.RTTIManager.Nonterminalton<NOptDirectionMod> getNonterminalton() { return NOptDirectionMod.nonterminalton; }
		/**
		 * The right-hand side is empty: this alternative matches no tokens.
		 */
		public String getTypeUnparse() { return " => top::OptDirectionMod ::= "; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0.childInheritedAttributes; }
	}

	@Override
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0> getProdleton() { return prodleton; }

	public static final common.NodeFactory<NOptDirectionMod> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NOptDirectionMod> {

		public Factory() {}

		@Override
		public final NOptDirectionMod invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The arguments are ignored, and each call returns a new instance.
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0();
		}

		@Override
		public final common.AppTypeRep getType() {
			// A zero-argument function type with no annotations, applied only to the result type
			// OptDirectionMod.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}),
			new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_88_0";
		}

	}
}
