/*
 * Defines an expression node whose one child, q, is an already-decorated QName and which carries a
 * location annotation. Attribute equations live in static tables shared by every instance and
 * filled by initProductionAttributeDefinitions: unparse copies the child's unparse, freeVars adds
 * the child's name, and typerep comes from the type scheme found by looking up that name. The node
 * never forwards. Undecorating rebuilds it as a PbaseExpr. The nested Prodleton rebuilds a node
 * from an AST or raw arrays, and Factory builds one from child and annotation arrays.
 */
package silver.compiler.definition.core;

import silver.core.Alocation;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.util.treeset.PfromList;

public final class PlhsReference extends silver.compiler.definition.core.NExpr {
	/**
	 * Index of q, the only child, used by the child accessors and the child attribute tables.
	 */
	public static final int i_q = 0;
	public static final String[] childTypes = {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_lhsReference;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and sized by NExpr's synthesized attribute count; a slot left null
	 * has no equation here.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
static {
	// The child is a QName, so its inherited attribute slots are sized by NQName's count rather
	// than NExpr's.
	childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
}
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the unevaluated child until getChild_q first forces it, then the resulting
	 * DecoratedNode itself.
	 */
	private Object child_q;
	public PlhsReference(final NOriginInfo origin, final boolean isUniqueInvocation , Object c_q, Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_q = c_q;
	}
	public PlhsReference(final NOriginInfo origin, Object c_q, Object a_silver_core_location) {
		this(origin, false, c_q, a_silver_core_location);
	}
	public PlhsReference(final boolean isUniqueInvocation , Object c_q, Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_q, a_silver_core_location);
	}
	public PlhsReference(Object c_q, Object a_silver_core_location) {
		this(null, c_q, a_silver_core_location);
	}
	/**
	 * Forces the stored value and writes the result back into the field, so later calls skip
	 * evaluation; the cast assumes the child yields a DecoratedNode, as the Decorated! QName
	 * signature requires.
	 */
	public final common.DecoratedNode getChild_q() {
		common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_q);
		child_q = result;
		return result;
	}
	/**
	 * Only index 0 exists; any other index returns null rather than throwing.
	 */
	public final Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_q();
		default: return null;
		}
	}
	/**
	 * Returns the field without forcing it, so the caller may get either a thunk or the cached
	 * node.
	 */
	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_q;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public final common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: {
			return null;
		}
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Builds a PbaseExpr from the undecorated form of child 0. Its location is a thunk that reads
	 * the location annotation of the term this context decorated, so it is computed only when
	 * demanded.
	 */
	public final common.Node evalUndecorate(final common.DecoratedNode context ) {
		return new PbaseExpr(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval()  {
				return ((Alocation) common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), (String) (null)), context))).getAnno_silver_core_location() ;
			}
		}));
	}
	/**
	 * With no forward, evalForward is never expected to run and throws an internal error if it
	 * does.
	 */
	public final boolean hasForward() {
		return false;
	}
	public final common.Node evalForward(final common.DecoratedNode context ) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public final String getName() {
		return "silver:compiler:definition:core:lhsReference";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	/**
	 * Installs this node's equations into the shared tables, so they apply to every instance
	 * rather than to one node.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is taken unchanged from the child QName's unparse.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		}};
		// freeVars is a collection attribute, so the slot is created only when empty; an existing
		// collection keeps any pieces already added to it.
		if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
	((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return PfromList.invoke(new common.OriginContext(context.getNode(), (String) (null)), new Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil));
		}});
		// Looks up the child's value, takes that entry's type scheme, decorates it in this context
		// with no inherited attributes, and returns its asNtOrDecType.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return ((common.Decorable) ((NQNameLookup) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_PolyType);
		}};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PlhsReference> {
		public Prodleton() {}
		/**
		 * Checks, in order, that the requested type unifies with Expr, that there is exactly one
		 * child AST and that the annotation names are exactly the location annotation, then
		 * reifies the child as a decorated QName and the annotation as a Location.
		 */
		public final PlhsReference reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production " + getName() + " expected " + Integer.toString(1) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares length and order, so a missing or extra annotation fails
			// here.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_q = null;
			Object a_silver_core_location;
			try { 
				c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
				a_silver_core_location = null;
			} catch(common.exceptions.SilverException e) {
				// Wraps the failure with the child's name, q, and its position so the error trace
				// shows which child failed.
				throw new common.exceptions.ChildReifyTraceException(getName(), "q", 1, 0, e);
			}
			try { 
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException(getName(), "silver:core:location", e);
			}
			return new PlhsReference(c_q, a_silver_core_location);
		}
		/**
		 * Reads children[0] and annos[0]; the counter restarts at 0 because annotations are
		 * indexed apart from children. Nothing checks the lengths, so an empty array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public final PlhsReference constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_q = children[counter ];
			counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter ];
			counter++;
			return new PlhsReference(c_q, a_silver_core_location);
		}
		public final String getName() {
			return "silver:compiler:definition:core:lhsReference";
		}
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::Expr ::= q::Decorated! QName ";
		}
		public final int getChildCount() {
			return 1;
		}
		public final int getAnnoCount() {
			return 1;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public final common.RTTIManager.Prodleton<PlhsReference> getProdleton() {
		return prodleton;
	}
	/**
	 * A single instance, returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<PlhsReference> prodleton = new Prodleton();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		public Factory() {}
		/**
		 * Ignores originCtx and passes element 0 of each array straight to the constructor, with
		 * no checks.
		 */
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlhsReference(children[0], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes a function taking one Decorated QName child and a location annotation of
			// type Location, and returning an Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:lhsReference";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
}
