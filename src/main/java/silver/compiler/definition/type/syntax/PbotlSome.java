/*
 * Represents a bracketed optional type-expression list that is present, as a tree node with
 * exactly one child, a bracketed type-expression list. Each synthesized attribute defined here
 * returns the child's attribute of the same name, and two inherited attributes are copied from
 * this node down to the child. The static attribute tables start empty and are filled by
 * initProductionAttributeDefinitions. Instances store the child lazily and force it on first
 * access. The nested Prodleton rebuilds a node from an AST after checking its type, child count
 * and annotations, and the nested Factory builds one directly from argument arrays.
 */
package silver.compiler.definition.type.syntax;

import common.NodeFactory;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PbotlSome extends silver.compiler.definition.type.syntax.NBracketedOptTypeExprs {
	/**
	 * Index of the only child. It is used both as the slot in childInheritedAttributes and as the
	 * argument to childDecorated and childUndecoratedLazy.
	 */
	public static final int i_btl = 0;
	/**
	 * Holds one entry per child, so reify and getChildCount take the expected child count of 1
	 * from this array's length.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:type:syntax:BracketedTypeExprs"};
	/**
	 * The tables below are sized from counts held in Init. Their slots stay null until
	 * initProductionAttributeDefinitions assigns them, and any slot it never assigns stays null.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_botlSome;
	public static final String[] occurs_local = new String [num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	
	static {
		// The inner table is sized by the child nonterminal's inherited-attribute count, so it is
		// indexed with the BracketedTypeExprs constants from Init, not this nonterminal's
		// constants.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedTypeExprs.num_inh_attrs];
	}
	
	/**
	 * Java fills this with false, and nothing in this class sets an entry, so no local is treated
	 * as a forward here.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = {-1};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either an unevaluated value or the evaluated child node. getChild_btl overwrites it
	 * with the forced result, so later reads skip evaluation.
	 */
	private Object btl;
	
	
	
	/**
	 * The origin argument is neither stored nor passed to the superclass.
	 */
	public PbotlSome(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_btl, final Object location) {
		super(isUniqueInvocation, location);
		this.btl = c_btl;
	}
	/**
	 * The shorter constructors default isUniqueInvocation to false and origin to null.
	 */
	public PbotlSome(final NOriginInfo origin, final Object c_btl, final Object location) {
		this(origin, false, c_btl, location);
	}
	public PbotlSome(final boolean isUniqueInvocation, final Object c_btl, final Object location) {
		this(null, isUniqueInvocation, c_btl, location);
	}
	public PbotlSome(final Object c_btl, final Object location) {
		this(null, c_btl, location);
	}
	
	
	/**
	 * Util.demand forces the stored value. A result that is not a BracketedTypeExprs fails the
	 * cast with ClassCastException before the field is overwritten.
	 */
	public final silver.compiler.definition.type.syntax.NBracketedTypeExprs getChild_btl() {
		final silver.compiler.definition.type.syntax.NBracketedTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedTypeExprs) common.Util.demand(btl);
		btl = result;
		return result;
	}
	
	@Override
	public Object getChild(final int i) {
			// Only index 0 exists, and any other index returns null instead of throwing.
			switch (i) {
				case 0: return this.getChild_btl();
				default: return null;
			}
	}
	
	@Override
	public Object getChildLazy(final int i) {
			switch (i) {
				// Returns the raw field, which is the unforced value or the already forced node,
				// depending on whether getChild_btl has run.
				case 0: return btl;
				default: return null;
			}
	}
	/**
	 * No child has a declaration site in this class, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Reads the static table directly, so an unassigned slot returns null and an index past
	 * num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	
	/**
	 * Builds a fresh node from the context's lazily undecorated child and this node's location
	 * annotation. The copy gets a null origin, because the two-argument constructor passes null.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new silver.compiler.definition.type.syntax.PbotlSome(context.childUndecoratedLazy(0), anno_silver_core_location);
	}
	
	/**
	 * Callers must check this before calling evalForward, which always throws for this class.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:botlSome erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	
	
	
	public common.Lazy getLocal(final int i) {
			return localAttributes[i];
	}
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:definition:type:syntax:botlSome";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs");
	}
	
	/**
	 * Must run before any node of this class is decorated, since the tables above are empty until
	 * then. Each Lazy reads context.originCtx into a local that it never uses.
	 */
	static void initProductionAttributeDefinitions() {
		
		
		
		// unparse is passed through unchanged, so this node prints as exactly its child's text,
		// without extra text.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_btl).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
			}
		};
		
		// types, missingCount, freeVariables and envBindingTyVars below follow the same pattern:
		// each demands the decorated child and returns its attribute of the same name.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_btl).synthesized(Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_btl).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_btl).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_btl).synthesized(Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
			}
		};
		
		
		// The child receives this node's initialEnv unchanged. Any inherited attribute of the
		// child not assigned here or at appArgKinds stays null.
		childInheritedAttributes[i_btl][Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
			}
		};
		
		// appArgKinds is copied from this node to the child in the same way as initialEnv.
		childInheritedAttributes[i_btl][Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
			}
		};
		
	}
	
	/**
	 * A single shared instance, also returned by getProdleton on every node.
	 */
	public static final common.RTTIManager.Prodleton<silver.compiler.definition.type.syntax.PbotlSome> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.type.syntax.PbotlSome> {
		public Prodleton() {}
	
		/**
		 * Checks run in order: result type, child count, then annotation names. Arrays.equals
		 * compares order and length, so a names array of {} fails with "expected
		 * silver:core:location annotation(s), but got none".
		 */
		@Override
		public silver.compiler.definition.type.syntax.PbotlSome reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length; /* else we may get AOOBE */
	
			int ia_silver_core_location = 0;
	
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:botlSome AST.");
			if (childASTs.length != silver.compiler.definition.type.syntax.PbotlSome.childTypes.length)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:botlSome expected " + silver.compiler.definition.type.syntax.PbotlSome.childTypes.length + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {
				"silver:core:location"
			};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:botlSome expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	
	// Set to null only so javac sees both variables as definitely assigned after the try blocks.
	Object btl = null /* shut up javac */, a_silver_core_location = null /* shut up javac */;
			try {
btl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"), childASTs[silver.compiler.definition.type.syntax.PbotlSome.i_btl]);
				// skip a_silver_core_location
			} catch (common.exceptions.SilverException e) {
				// The child position in the error is 1-based, so i_btl+1 reports position 1.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:botlSome", "btl", silver.compiler.definition.type.syntax.PbotlSome.i_btl+1, 0, e);
			}
			try {
				// Index 0 is valid because the names check above has already required exactly one
				// annotation.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:syntax:botlSome", "silver:core:location", e);
			}
	
			return new silver.compiler.definition.type.syntax.PbotlSome(btl, a_silver_core_location);
		}
	
		@Override
		public silver.compiler.definition.type.syntax.PbotlSome constructDirect(final Object[] children, final Object[] annos) {
			// counter restarts at 0 between children and annotations because they come in separate
			// arrays.
			int counter=0;
Object btl = (Object)children[counter];
counter++;
			counter=0;
Object a_silver_core_location = (Object)annos[counter];
counter++;
			return new silver.compiler.definition.type.syntax.PbotlSome(btl, a_silver_core_location);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:botlSome"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs> getNonterminalton() { return silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.nonterminalton; }
		public String getTypeUnparse() { return "top::BracketedOptTypeExprs ::= btl::BracketedTypeExprs "; }
		public int getChildCount() { return childTypes.length; }
		/**
		 * Matches the single entry in expectedAnnotationNames checked by reify.
		 */
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public final common.RTTIManager.Prodleton<silver.compiler.definition.type.syntax.PbotlSome> getProdleton() { return prodleton; }
	
	/**
	 * Shared factory whose nodes get no origin, because it calls the two-argument constructor.
	 */
	public static final NodeFactory<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs> factory = new Factory();
	
	public static final class Factory extends NodeFactory<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs> {
		public Factory() {}
		
		/**
		 * originCtx is ignored. Only children[i_btl] and annotations[0] are read, so longer arrays
		 * are accepted and their extra entries are dropped.
		 */
		public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.definition.type.syntax.PbotlSome(children[i_btl], annotations[0]);
		}
		
		/**
		 * The function type carrying the single named annotation "location" is applied in turn to
		 * the child type, the Location annotation type and the result type BracketedOptTypeExprs.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{
				"location"
			}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:botlSome";
		}
	}
	
}
