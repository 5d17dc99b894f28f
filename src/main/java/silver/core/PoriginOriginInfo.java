/*
 * Defines a four-child data node recording an origin, a newlyConstructed flag, origin notes and an
 * OriginInfoType. Each child stays lazy until its getter forces it and caches the result. The
 * Prodleton reifies a node from an AST: it first checks the requested type, the child count and
 * that there are no annotations, then reifies each child against its expected type.
 * constructDirect and the Factory build directly from positional arrays. The originNotes child
 * also answers the originNotes annotation.
 */
package silver.core;

/**
 * Production silver:core:originOriginInfo of the data nonterminal OriginInfo.
 */
public final class PoriginOriginInfo extends NOriginInfo {
	/**
	 * Child order here is origin, newlyConstructed, originNotes, typ. In
	 * PoriginAndRedexOriginInfo, index 1 is the redex instead, so positional arrays are not
	 * interchangeable between the two.
	 */
	public static final int i_origin = 0;
	public static final int i_newlyConstructed = 1;
	public static final int i_originNotes = 2;
	public static final int i_typ = 3;
	/**
	 * Only the Boolean and OriginInfoType children name a type; the type-variable origin and the
	 * note list have null entries.
	 */
	public static final String[] childTypes = { null, "Boolean", null, "silver:core:OriginInfoType" };
	/**
	 * Shared synthesized-attribute slots, one per attribute; this production's
	 * initProductionAttributeDefinitions sets none.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One inherited-attribute row for each of the four children.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

	private Object child_origin;
	private Object child_newlyConstructed;
	private Object child_originNotes;
	private Object child_typ;

	public PoriginOriginInfo(final Object c_origin, final Object c_newlyConstructed, final Object c_originNotes, final Object c_typ) {
		super();
		this.child_origin = c_origin;
		this.child_newlyConstructed = c_newlyConstructed;
		this.child_originNotes = c_originNotes;
		this.child_typ = c_typ;
	}

	public final Object getChild_origin() {
		// Forces the thunk once and stores the result, so repeated calls do not evaluate it again.
		final Object result = (Object) common.Util.demand(child_origin);
		child_origin = result;
		return result;
	}

	public final Boolean getChild_newlyConstructed() {
		final Boolean result = (Boolean) common.Util.demand(child_newlyConstructed);
		child_newlyConstructed = result;
		return result;
	}

	public final common.ConsCell getChild_originNotes() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_originNotes);
		child_originNotes = result;
		return result;
	}

	public final NOriginInfoType getChild_typ() {
		final NOriginInfoType result = (NOriginInfoType) common.Util.demand(child_typ);
		child_typ = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_origin();
			case 1: return getChild_newlyConstructed();
			case 2: return getChild_originNotes();
			case 3: return getChild_typ();
			// Indexes outside 0 to 3 return null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_origin;
			case 1: return child_newlyConstructed;
			case 2: return child_originNotes;
			case 3: return child_typ;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final String getName() {
		return "silver:core:originOriginInfo";
	}

	public final common.TypeRep getType() {
		final common.VarTypeRep a = new common.VarTypeRep();
		// Reports the plain OriginInfo type, with no type arguments.
		return new common.BaseTypeRep("silver:core:OriginInfo");
	}

@Override
public common.ConsCell getAnno_silver_core_originNotes() {
	// Reading the annotation forces and caches the originNotes child, so the annotation and child
	// 2 are the same value.
	return getChild_originNotes();
}

	/**
	 * No attribute equations are defined for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<PoriginOriginInfo> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PoriginOriginInfo> {
		@Override
		public PoriginOriginInfo reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.VarTypeRep a = new common.VarTypeRep();
			final common.TypeRep givenType = new common.BaseTypeRep("silver:core:OriginInfo");
			// Rejects the AST unless the requested type unifies with OriginInfo.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:originOriginInfo AST.");
			// Exactly four child ASTs are required; the check runs before any child is reified.
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:core:originOriginInfo expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			// No annotations are expected, so any supplied annotation name fails the comparison.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:originOriginInfo expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_origin = null;
			try {
				// The origin is reified against a fresh type variable, so an origin value of any
				// type is accepted.
				c_origin = common.Reflection.reify(rules, a, childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Reports the production, the child name, the child count 4 and index 0, so the
				// failing child can be identified.
				throw new common.exceptions.ChildReifyTraceException("silver:core:originOriginInfo", "origin", 4, 0, e);
			}
			Object c_newlyConstructed = null;
			try {
				c_newlyConstructed = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:originOriginInfo", "newlyConstructed", 4, 1, e);
			}
			Object c_originNotes = null;
			try {
				// The notes child must reify as a list of OriginNote.
				c_originNotes = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:OriginNote")), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:originOriginInfo", "originNotes", 4, 2, e);
			}
			Object c_typ = null;
			try {
				c_typ = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:OriginInfoType"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:originOriginInfo", "typ", 4, 3, e);
			}
			// Arguments follow constructor order; the reify steps above run in that same order, so
			// an earlier failing child stops later ones from being reified.
			return new PoriginOriginInfo(c_origin, c_newlyConstructed, c_originNotes, c_typ);
		}

		@Override
		public PoriginOriginInfo constructDirect(final Object[] children, final Object[] annos) {
			// Positional construction without checks; the array must hold at least four elements,
			// and annotations are ignored.
			return new PoriginOriginInfo(children[0], children[1], children[2], children[3]);
		}

		public final String getName() { return "silver:core:originOriginInfo"; }
		public final common.RTTIManager.Nonterminalton<NOriginInfo> getNonterminalton() { return NOriginInfo.nonterminalton; }
		/**
		 * Human-readable signature whose parameter order matches the i_ constants.
		 */
		public final String getTypeUnparse() { return "top::OriginInfo ::= origin::a newlyConstructed::Boolean originNotes::[OriginNote] typ::OriginInfoType "; }
		public final int getChildCount() { return 4; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<PoriginOriginInfo> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NOriginInfo> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NOriginInfo> {
		@Override
		public final NOriginInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PoriginOriginInfo(children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			// Curried type: a four-argument function applied to a, Boolean, [OriginNote] and
			// OriginInfoType, returning OriginInfo.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {  }), a), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:OriginNote"))), new common.BaseTypeRep("silver:core:OriginInfoType")), new common.BaseTypeRep("silver:core:OriginInfo"));
		}

		@Override
		public final String toString() {
			return "silver:core:originOriginInfo";
		}
	}
}
