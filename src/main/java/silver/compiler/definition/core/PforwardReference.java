/*
 * Models an expression whose single child is an already-decorated QName. The child is stored
 * lazily and forced on first access. Attribute equations live in static Lazy tables indexed by
 * numbers from Init. initProductionAttributeDefinitions fills the synthesized table with unparse,
 * one freeVars collection piece and typerep, each derived from the child's attributes. The
 * production does not forward, and undecorating rebuilds a PbaseExpr around the undecorated child.
 * Prodleton and Factory build instances either from reflected ASTs or from raw child and
 * annotation arrays.
 */
package silver.compiler.definition.core;

/**
 * Comes from Expr, production forwardReference
 * <pre>
 * top::Expr ::= q::Decorated! QName
 * </pre>
 */
public final class PforwardReference extends NExpr {
	/**
	 * Index of child q, used by getChild, getChildLazy and as the row of childInheritedAttributes.
	 */
	public static final int i_q = 0;
	public static final String[] childTypes = {null};
	/**
	 * Sizes every per-local table below, so all of them share this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_forwardReference;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child; only row 0 exists, and the static block sizes it by the number of QName
	 * inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new common.Lazy[NQName.num_inh_attrs];
	}
	/**
	 * Holds either an unevaluated value or the DecoratedNode itself; getChild_q overwrites it with
	 * the forced result.
	 */
	private Object child_q;
	/**
	 * The other three constructors chain here, defaulting origin to null and isUniqueInvocation to
	 * false.
	 */
	public PforwardReference(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object a_silver_core_location) {
		super(true ,a_silver_core_location);
		child_q = c_q;
	}
	public PforwardReference(final silver.core.NOriginInfo origin, final Object c_q, final Object a_silver_core_location) {
		this(origin, false, c_q, a_silver_core_location);
	}
	public PforwardReference(final boolean isUniqueInvocation, final Object c_q, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_q, a_silver_core_location);
	}
	public PforwardReference(final Object c_q, final Object a_silver_core_location) {
		this(null, c_q, a_silver_core_location);
	}
	public final common.DecoratedNode getChild_q() {
		common.DecoratedNode result;
		// demand forces a pending value, and storing it back means later calls skip evaluation; a
		// value that is not a DecoratedNode fails this cast with ClassCastException.
		result = (common.DecoratedNode) common.Util.demand(child_q);
		child_q = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_q: return this.getChild_q();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the stored value without forcing it, so the caller sees a thunk or a node
			// depending on whether getChild_q has already run.
			case i_q: return child_q;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The child is undecorated lazily, and the location is read from the term that was
		// decorated inside a Thunk, so it is computed only when demanded.
		return new PbaseExpr(false,
			common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
			new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).
					getAnno_silver_core_location();
			}}));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reaching this is an internal error because hasForward reports false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:forwardReference erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int k) {
		return localIsForward[k];
	}
	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public final static class Prodleton extends common.RTTIManager.Prodleton<PforwardReference> {
		@Override
		public PforwardReference reify(final silver.core.NAST $origAST, final common.ConsCell $rules, final common.TypeRep $resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; later code pairs annotationNames[i]
			// with annotationASTs[i].
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final common.TypeRep $givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// Rejects a requested result type that cannot unify with Expr, before any child is
			// reified.
			if (!common.TypeRep.unify($resultType, $givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + $resultType.toString() + ", but found " + $givenType.toString() + " production silver:compiler:definition:core:forwardReference AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:forwardReference expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals needs exactly this one name; an empty array or an extra annotation
			// both fail, for example ["silver:core:location", "x"].
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:forwardReference expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_q = null;
			Object a_silver_core_location;
			try {
				// The child must reify as a decorated QName; any failure is rewrapped with the
				// production name, child name q, child count 1 and index 0.
				c_q = common.Reflection.reify($rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
				a_silver_core_location = null;
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:forwardReference", "q", 1, 0, e);
			}
			try {
				// annotationASTs[0] is safe to read because the name check above proved exactly
				// one annotation.
				a_silver_core_location = common.Reflection.reify($rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:core:forwardReference", "silver:core:location", e);
			}
			return new PforwardReference(c_q, a_silver_core_location);
		}
		@Override
		public PforwardReference constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_q = children[counter];
			counter++;
			// Children and annotations are indexed independently, so the counter restarts at 0 for
			// annos.
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			// Callers must supply at least one element in each array, or the reads above throw
			// ArrayIndexOutOfBoundsException.
			return new PforwardReference(c_q, a_silver_core_location);
		}
		public final String getName() {
			return "silver:compiler:definition:core:forwardReference";
		}
		public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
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
	public final static common.RTTIManager.Prodleton<PforwardReference> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PforwardReference> getProdleton() {
		return prodleton;
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:forwardReference";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	public final static common.NodeFactory<NExpr> factory = new Factory();
	public final static class Factory extends common.NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Position 0 of children becomes q and position 0 of annotations becomes location.
			return new PforwardReference(children[0], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried form of the constructor: a function with one positional argument and a named
			// location annotation, applied to a decorated QName, then to a Location, yielding
			// Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:forwardReference";
		}
	}
	static void initProductionAttributeDefinitions() {
		// The unparse of this expression is exactly the unparse of the referenced name.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}};
		// The collection is created only if no earlier definition made it; this production then
		// adds its own piece.
		if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null)
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).
			addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The piece is a string-ordered set built from a one-element list holding the
				// child's name, read lazily; for a name x this gives the set {x}.
				return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil));
			}});
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Looks up the name's value, decorates its typeScheme with this node as parent and
				// no inherited attributes, then reads asNtOrDecType from the resulting PolyType.
				return ((common.Decorable)((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_PolyType);
			}};
	}
}
