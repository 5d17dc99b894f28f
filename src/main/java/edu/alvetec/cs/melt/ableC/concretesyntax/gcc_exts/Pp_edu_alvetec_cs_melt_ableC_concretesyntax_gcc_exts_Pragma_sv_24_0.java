package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0 extends NExternalDeclaration_c {

	/**
	 * The _G_ suffix counts down while the position counts up, so i__G_4 is position 0 (the hash
	 * token) and i__G_0 is position 4 (the new name); getChild and getChildLazy use the same
	 * order.
	 */
	public static final int i__G_4 = 0;
	public static final int i__G_3 = 1;
	public static final int i__G_2 = 2;
	public static final int i__G_1 = 3;
	public static final int i__G_0 = 4;
	/**
	 * Indexed by child position: the three token children have null entries, and only positions 3
	 * and 4 name the Identifier_c type, matching the two rows allocated in the static block.
	 */
	public static final String[] childTypes = { null, null, null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c", "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c" };

	/**
	 * Every local-attribute table below is sized by this count, so a key passed to getLocal,
	 * getLocalDecSite, getLocalIsForward or getNameOfLocalAttr must lie in 0..num_local_attrs-1,
	 * or Java throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances of this production and indexed by the nonterminal's
	 * synthesized-attribute number; a slot stays null until something assigns it, so
	 * getSynthesized returns null for any attribute that has no definition here.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExternalDeclaration_c.num_syn_attrs];
	/**
	 * One row per child position; rows 0 to 2 stay null because only the identifier children get
	 * inherited-attribute arrays.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExternalDeclaration_c.num_inh_attrs];
	
	/**
	 * Left all false by array default, so no local is treated as a forward unless some other code
	 * sets an entry.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  	static {
						// Sized by NIdentifier_c.num_inh_attrs, so each identifier child can hold
						// any inherited attribute of its nonterminal by attribute number.
						childInheritedAttributes[3] = new common.Lazy[NIdentifier_c.num_inh_attrs];
						childInheritedAttributes[4] = new common.Lazy[NIdentifier_c.num_inh_attrs];
	}

	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk, and
	 * is replaced by the forced value the first time its typed getter runs.
	 */
	private Object hash;
	private Object pragma;
	private Object redefExtname;
	private Object oldName;
	private Object newName;
	/**
	 * The origin argument is neither stored nor passed on here; only isUniqueInvocation and the
	 * location annotation reach the superclass, and the five children are kept as given.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child_hash, final Object child_pragma, final Object child_redefExtname, final Object child_oldName, final Object child_newName, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		hash = child_hash;
		pragma = child_pragma;
		redefExtname = child_redefExtname;
		oldName = child_oldName;
		newName = child_newName;
		
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0(final silver.core.NOriginInfo origin, final Object child_hash, final Object child_pragma, final Object child_redefExtname, final Object child_oldName, final Object child_newName, final Object anno_silver_core_location) {
		this(origin, false, child_hash, child_pragma, child_redefExtname, child_oldName, child_newName, anno_silver_core_location);
	}
	/**
	 * Defaults origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0(final boolean isUniqueInvocation, final Object child_hash, final Object child_pragma, final Object child_redefExtname, final Object child_oldName, final Object child_newName, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, child_hash, child_pragma, child_redefExtname, child_oldName, child_newName, anno_silver_core_location);
	}
	/**
	 * Shortest form, used by Factory, reify and constructDirect: it passes a null origin and
	 * isUniqueInvocation false through the two constructors above.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0(final Object child_hash, final Object child_pragma, final Object child_redefExtname, final Object child_oldName, final Object child_newName, final Object anno_silver_core_location) {
		this(null, child_hash, child_pragma, child_redefExtname, child_oldName, child_newName, anno_silver_core_location);
	}
					
	/**
	 * Forces the hash child with common.Util.demand, casts it to THash_t and writes the result
	 * back, so later calls and getChildLazy see the evaluated token instead of demanding again; a
	 * value of another type fails here with ClassCastException.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.THash_t getChild__G_4()  {
		final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.THash_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.THash_t) common.Util.demand(hash);
		hash = result;
		return result;
	}
		
					
	public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TPragma_t getChild__G_3()  {
		final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TPragma_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TPragma_t) common.Util.demand(pragma);
		pragma = result;
		return result;
	}
		
					
	public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TRedefExtname_t getChild__G_2()  {
		final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TRedefExtname_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TRedefExtname_t) common.Util.demand(redefExtname);
		redefExtname = result;
		return result;
	}
		
					
	/**
	 * Same force-and-cache step as the other getters, for the old name at position 3;
	 * getChild__G_1 reads oldName and getChild__G_0 reads newName.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c getChild__G_1()  {
		final edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c) common.Util.demand(oldName);
		oldName = result;
		return result;
	}
		
					
	public final edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c getChild__G_0()  {
		final edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c) common.Util.demand(newName);
		newName = result;
		return result;
	}
		

	/**
	 * Positional access that forces the child. For example, getChild(3) calls getChild__G_1 and
	 * returns the old name as an NIdentifier_c, while any index outside 0..4 returns null rather
	 * than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_4();
			case 1: return getChild__G_3();
			case 2: return getChild__G_2();
			case 3: return getChild__G_1();
			case 4: return getChild__G_0();
			default: return null;
		}
	}
	
	/**
	 * Returns the stored field without forcing it, so the result is a thunk if the child has not
	 * been demanded yet, and the evaluated value once its getter has run; out-of-range indices
	 * give null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return hash;
			case 1: return pragma;
			case 2: return redefExtname;
			case 3: return oldName;
			case 4: return newName;
			default: return null;
		}
	}
	
	/**
	 * No child position has a declaration site, so this is null for every index.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Reads the shared table directly, so the index must be a valid synthesized-attribute number
	 * of the nonterminal.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Returns null for keys 0 to 2, since only rows 3 and 4 are allocated.
	 */
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds a fresh node. The three token children reuse the stored fields as they are, and the
	 * two identifier children come from the decorated node's undecorated view at positions 3 and
	 * 4, so decoration on the identifiers is dropped; the location annotation is carried over.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode dn) {
		final common.DecoratedNode context = dn;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0(hash, pragma, redefExtname, context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), anno_silver_core_location);
	}
	
	/**
	 * Paired with evalForward below: because this returns false, evalForward is not expected to
	 * run, and it throws SilverInternalError if it does.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode dn) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0 erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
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
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0";
	}
	
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
	}

	/**
	 * Must run before the ast attribute is demanded on any instance, because until then its slot
	 * in synthesizedAttributes is null; only the ast slot is assigned here.
	 */
	static void initProductionAttributeDefinitions() {
		// The pragma has no effect; its ast is a declaration that only emits a warning at the pragma's location.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExternalDeclaration_c] =  new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The location is wrapped in a Thunk, so PgetTermThatWasDecorated is called and the
			// location annotation read only when the warning's location is actually needed.
			return  new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnDecl(false, new common.ConsCell( new silver.langutil.Pwrn( new common.OriginContext( context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext( context.getNode(), null),context))).getAnno_silver_core_location();
		}}), new common.StringCatter("Ignored redefine_extname pragma")), common.ConsCell.nil));
		}};
	}

	/**
	 * Runtime type support for this production: reify rebuilds a node from a reflected AST with
	 * full checking, constructDirect builds one from raw arrays with none, and the remaining
	 * methods report the production's name, arity and child types.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The checks run in the order type, child count, annotation names, so each kind of
			// mismatch raises a SilverError before any child is reified; for example, four child
			// ASTs give "expected 5 child(ren), but got 4.".
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
			if(! common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0 AST.");
			}
			if(childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0 expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals compares length and order, so the annotation list must be exactly the
			// single name silver:core:location; an empty or longer list is rejected.
			if(! java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
				// Walks childASTs in position order, reifying each against its expected type. A
				// failure at position k is rethrown as ChildReifyTraceException carrying the
				// production name, the child's _G_ name, the count 5 and k; for example, a bad old
				// name reports "_G_1" at index 3.
				int locationIndex = 0;
				
				Object hash = null;
				try {
					hash = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Hash_t"), childASTs[locationIndex]);
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0", "_G_4", 5, 0, e);
				}
				locationIndex++;
				
				Object pragma = null;
				try {
					pragma = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pragma_t"), childASTs[locationIndex]);
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0", "_G_3", 5, 1, e);
				}
				locationIndex++;
				
				Object redefExtname = null;
				try {
					redefExtname = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:RedefExtname_t"), childASTs[locationIndex]);
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0", "_G_2", 5, 2, e);
				}
				locationIndex++;
				
				Object oldName = null;
				try {
					oldName = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[locationIndex]);
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0", "_G_1", 5, 3, e);
				}
				locationIndex++;
				
				Object newName = null;
				try {
					newName = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[locationIndex]);
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0", "_G_0", 5, 4, e);
				}
			
			// Reset so that the same counter indexes annotationASTs, whose only entry is the
			// location.
			locationIndex = 0;
			
			Object location = null;
			try {
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0", "silver:core:location", e);
			}
		
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0(hash, pragma, redefExtname, oldName, newName, location);
		}
		
		/**
		 * Performs no type or count checks: children must hold at least five values and annos at
		 * least one, in constructor order. Extra entries are ignored, and shorter arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0 constructDirect(final Object[] children, final Object[] annos) {
			int childIndex = 0;
			final Object hash = children[childIndex];
			childIndex++;
			final Object pragma = children[childIndex];
			childIndex++;
			final Object redefExtname = children[childIndex];
			childIndex++;
			final Object oldName = children[childIndex];
			childIndex++;
			final Object newName = children[childIndex];
			childIndex++;
			// Reset so that the same counter indexes annos.
			childIndex = 0;
			
			final Object location = annos[childIndex];
			childIndex++;
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0(hash, pragma, redefExtname, oldName, newName, location);
		}
		
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0"; }
		public common.RTTIManager.Nonterminalton<NExternalDeclaration_c> getNonterminalton() { return NExternalDeclaration_c.nonterminalton; }
		/**
		 * Grammar text for the production: the ExternalDeclaration_c left side and its five
		 * right-hand symbols in child order.
		 */
		public String getTypeUnparse() { return " => top::ExternalDeclaration_c ::= '#' 'pragma' 'redefine_extname' Identifier_c Identifier_c "; }
		public int getChildCount() { return 5; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0.occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0> getProdleton() { return prodleton; }

	/**
	 * Builds nodes from argument arrays for callers that apply the production as a function.
	 */
	public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c> {
		
		/**
		 * originCtx is not used here; args must hold the five children in position order, and
		 * annotations must hold the location, as in constructDirect.
		 */
		@Override
		public final edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0(args[0], args[1], args[2], args[3], args[4], annotations[0]);
		}
		
		/**
		 * Read from the inside out: a five-argument function type with a location annotation,
		 * applied to the five child types in order, then the Location type, then the
		 * ExternalDeclaration_c result.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Hash_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pragma_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:RedefExtname_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c"));
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0";
		}
		
	}

	public static final common.NodeFactory<NExternalDeclaration_c> factory = new Factory();
}
