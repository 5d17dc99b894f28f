/*
 * Represents one tree node of the Def kind that holds two children, a String s and a Decl d, and
 * defines how that node is built, read and evaluated. Children are stored as given, possibly as
 * unevaluated thunks, and are forced and cached only when a typed getter reads them. The node
 * never forwards, and the one synthesized attribute it sets up produces a one-element list that
 * pairs s with an undecorated copy of d. Nodes can be built directly, through the Factory, through
 * Prodleton.constructDirect, or by Prodleton.reify from an AST after it checks the type, the child
 * count and the annotations.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PdeferredDeclDef extends NDef{


	/**
	 * Constructs a new deferredDeclDef production.
	 * @param origin_DUMMY The origin info.
	 * @param isUniqueInvocation_DUMMY
	 * @param c_s The init for child at index 0, which has name s and type common.StringCatter.
	 * @param c_d The init for child at index 1, which has name d and type edu:umn:cs:melt:ableC:abstractsyntax:host:Decl.
	 */
	public PdeferredDeclDef(final NOriginInfo origin_DUMMY, final boolean isUniqueInvocation_DUMMY, final Object c_s, final Object c_d) {
		// Only the flag reaches the superclass and the origin argument is never stored, so passing
		// a different origin yields an identical node.
		super(isUniqueInvocation_DUMMY);
		// The children are kept as raw Objects because callers may pass thunks; the typed getters
		// force them later.
		child_s = c_s;
		child_d = c_d;
		
	}
	
	/** @see PdeferredDeclDef */
	public PdeferredDeclDef(final NOriginInfo origin_DUMMY, final Object c_s, final Object c_d) {
		this(origin_DUMMY, false, c_s, c_d);
	}
	
	/** @see PdeferredDeclDef */
	public PdeferredDeclDef(final boolean isUniqueInvocation_DUMMY, final Object c_s, final Object c_d) {
		this(null, isUniqueInvocation_DUMMY, c_s, c_d);
	}
	
	/** @see PdeferredDeclDef */
	public PdeferredDeclDef(final Object c_s, final Object c_d) {
		this(null, c_s, c_d);
	}
	
	/*
	 * Child for index 0:
	 * name: s
	 * type: common.StringCatter
	 */
	private Object child_s;
	/**
	 * Access the child s.
	 * @return common.StringCatter
	 */
	public final common.StringCatter getChild_s() {
		// demand forces a thunk, and storing the result back means later reads skip the forcing;
		// after this, getChildLazy also returns the forced value.
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_s);
		child_s = result;
		return result;
	}
	
	
	
	/*
	 * Child for index 1:
	 * name: d
	 * type: edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl
	 */
	private Object child_d;
	/**
	 * Access the child d.
	 * @return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl
	 */
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl getChild_d() {
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl) common.Util.demand(child_d);
		child_d = result;
		return result;
	}
	
	
	
	@Override
	public Object getChild(final int index) {
		// Index 0 is s and index 1 is d, matching i_s and i_d; any other index returns null rather
		// than throwing.
		switch(index) {
			case 0: return getChild_s();
			case 1: return getChild_d();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this forces nothing: it returns a thunk before the first typed read and
		// the cached value after it.
		switch(index) {
			case 0: return child_s;
			case 1: return child_d;
			default: return null;
		}
	}

	

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// s is reused exactly as stored, while d is taken lazily from the context as its
		// undecorated form, so the rebuilt node carries no decoration.
		return new PdeferredDeclDef(child_s, context.childUndecoratedLazy(1));
	}


	@Override
	public boolean hasForward() {
		// Since this returns false, callers must not reach evalForward, which only throws.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:deferredDeclDef erroneously claimed to forward");
	}
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PdeferredDeclDef> {

		@Override
		public PdeferredDeclDef reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		
			assert annotationNames.length == annotationASTs.length;
		
			// check the type
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def");
			// unify checks that the requested result type fits Def; for example, asking reify for
			// a Decl fails here, and the message names both types.
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found "
					+ givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:deferredDeclDef AST.");
		
			// check number of children
			if(childASTs.length != 2)
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:deferredDeclDef expected 2 child(ren), but got " + childASTs.length + ".");
		
			// check number of annotations
			final String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any annotation at all fails this check, not only a
			// wrong count.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:deferredDeclDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			// get the children for s
			Object c_s = null;
			try {
				// Child 0 is reified at type String; a failure is rethrown with the production
				// name, the child name, the total of 2 children and the index 0, so the error can
				// be traced to this child.
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:deferredDeclDef", "s", 2, 0, e);
			}
		
			// get the children for d
			Object c_d = null;
			try {
				c_d = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:deferredDeclDef", "d", 2, 1, e);
			}
	
			return new PdeferredDeclDef(c_s, c_d);
		}

		@Override
		public PdeferredDeclDef constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read by position, 0 then 1, so the array needs at least two entries;
			// annos is not read because the production has no annotations.
			final Object c_s = children[counter];
			counter++;
			final Object c_d = children[counter];
			counter++;
			counter = 0;
			return new PdeferredDeclDef(c_s, c_d);
		}
		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:deferredDeclDef"; }
		@Override
		public common.RTTIManager.Nonterminalton<NDef> getNonterminalton() { return NDef.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "top::Def ::= s::String d::Decl "; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public common.RTTIManager.Prodleton<PdeferredDeclDef> getProdleton() { return prodleton; }

	public static final common.RTTIManager.Prodleton<PdeferredDeclDef> prodleton = new Prodleton();
	
	public static final int i_s = 0;
	public static final int i_d = 1;
	/**
	 * The entry for s is null and only d has a type name; this matches childInheritedAttributes,
	 * where only index 1 is allocated.
	 */
	public static final String[] childTypes = { null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Decl" };

	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDeclDef;

	// Child Inherited Attributes
	public common.Lazy[] getChildInheritedAttributes(final int prodOccurring) {
		// prodOccurring is a child index, so 0 returns null and 1 returns the Decl's inherited
		// attribute slots.
		return childInheritedAttributes[prodOccurring];
	}
		public common.Lazy getChildDecSite(
final int i) {
// The switch has no cases, so every index returns null.
switch(i) {


default: return null;
}
}
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static {
				// Only child 1 gets an array, sized by the Decl's inherited attribute count; entry
				// 0 stays null.
				childInheritedAttributes[1] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.num_inh_attrs];
	}



	
	/** Names of the local attributes, by index. */
	public static final String[] occurs_local = new String[PdeferredDeclDef.num_local_attrs];

	
	/** The index used for dispatching to a synthesized attribute. */
	public common.Lazy getSynthesized(final int index) {
		// index follows NDef's numbering of synthesized attributes; slots this production does not
		// define hold null.
		return synthesizedAttributes[index];
	}
	
	/** Access the lazy array of synthesized attributes. */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDef.num_syn_attrs];
	
	/**
	 * This fills the shared static slot and has to run before any node of this production is asked
	 * for that attribute, because the slot is null until then.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDeclContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] =			new common.Lazy() {
				
				@Override
				public final Object eval(final common.DecoratedNode context) {
					
	final common.OriginContext originCtx = context.originCtx;
	
					// Returns a one-element list whose pair holds s as is (possibly unforced) and
					// d taken decorated from the context and then turned back into its undecorated
					// form by transformUndecorate.
					return new common.ConsCell(								new silver.core.Ppair(								false,																																																																																																context.childAsIsLazy(0),
																																																																																					common.Thunk.transformUndecorate(context.childDecoratedLazy(1))																																																									), common.ConsCell.nil);
				}
			};
	}



	/** 
	 * Access a local attribute given its index. 
	 */
	public common.Lazy getLocal(final int index) {
		// The local arrays are all sized by num_local_attrs, so a valid index must be below that
		// count.
		return localAttributes[index];
	}
	
			/** Returns the decoration site of the lhs occurrence for local attributes, or null. */
		@Override
		public common.Lazy getLocalDecSite(final int i)
		  { return localDecSites[i]; }
		public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
	

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/** Access the lazy array of local attributes. */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	/** Inherited attributes supplied to each local attribute. */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Whether each local attribute is a forward, given the index of the attribute.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:deferredDeclDef"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"); }
	
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDef.num_inh_attrs];

	public static final class Factory extends common.NodeFactory<NDef> {
		public Factory() { super(); }
		@Override
		public final common.AppTypeRep getType() {
			// The nested applications spell the curried type String to Decl to Def: a two-argument
			// function type with no named parameters is applied to String, then to Decl, then to
			// the result Def.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:deferredDeclDef"; }
		@Override
		public final NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Like constructDirect, this reads children 0 and 1 by position and ignores originCtx
			// and annotations.
			return new PdeferredDeclDef(children[0], children[1]);
		}
	}

	public static final common.NodeFactory<NDef> factory = new Factory();
	
	// Context variables encoding inherited attribute context locations
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1 };
	
	/**
	 * A new int array is zero-filled, so every local attribute gets 0.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
}
