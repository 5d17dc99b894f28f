/*
 * Represents one node for a direct declarator followed by a parenthesized identifier list and an
 * optional type-qualifier list, with five children at positions 0 to 4; the parenthesis tokens sit
 * at 1 and 3. The attribute equations are common.Lazy objects kept in static arrays that every
 * node of this production shares. initProductionAttributeDefinitions fills them, and a decorated
 * node finds them through getSynthesized and getChildInheritedAttributes, using attribute indices
 * from Init. Each child getter demands its stored child and writes the result back into the field.
 * The nested Prodleton rebuilds a node from AST values after checking type, arity and annotations,
 * while Factory and constructDirect build one from positional arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

// Direct declarator with an identifier list: dd '(' idl ')' q
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0 extends NDirectDeclarator_c {
	/**
	 * Child positions. getChild, getChildLazy and the index passed to ChildReifyTraceException in
	 * reify all use this numbering.
	 */
	public static final int i_dd = 0;
	public static final int i__G_3 = 1;
	public static final int i_idl = 2;
	public static final int i__G_1 = 3;
	public static final int i_q = 4;
	
	/**
	 * Nonterminal type name for each child position. Positions 1 and 3 hold the parenthesis tokens
	 * and have no entry here.
	 */
	public static final String[] childTypes = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c", null, "edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c", null, "edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c" };
	
	/**
	 * The count of local attributes comes from Init and sizes every per-local array below. If it
	 * is zero, every getLocal-style lookup throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * These arrays are static, so one set of equations serves every instance. The per-node state
	 * is only the five child fields.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. The static block allocates only rows 0, 2 and 4, so rows 1 and 3 stay
	 * null and getChildInheritedAttributes returns null for the two token positions.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field first holds whatever the constructor received. After the matching getter
	 * runs, it holds the demanded value, and getChildLazy returns whichever is current.
	 */
	private Object child_dd;
	private Object child_lparen;
	private Object child_idl;
	private Object child_rparen;
	private Object child_q;
	
	static {
		// Row 0 is sized by the inherited-attribute count in scope here, which child 0 shares
		// because it has the same nonterminal type as this node. Rows 2 and 4 use the counts of
		// their own child nonterminals. initProductionAttributeDefinitions writes into row 0, and
		// Java runs this static block before any static method of the class, so the row exists by
		// then.
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NIdentifierList_c.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[NOptTypeQualifierList_c.num_inh_attrs];
		// prodleton and factory are static finals, so they must be assigned exactly once, here.
		prodleton = new Prodleton();
		factory = new Factory();
	}
	
	/**
	 * isUniqueInvocation and location go to the superclass. The five children are stored as given,
	 * without being demanded.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object dd, final Object lparen, final Object idl, final Object rparen, final Object q, final Object location) {
		super(isUniqueInvocation, location);
		child_dd = dd;
		child_lparen = lparen;
		child_idl = idl;
		child_rparen = rparen;
		child_q = q;
	}
	
	/**
	 * Same as the full constructor with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0(final silver.core.NOriginInfo origin, final Object dd, final Object lparen, final Object idl, final Object rparen, final Object q, final Object location) {
		this(origin, false, dd, lparen, idl, rparen, q, location);
	}
	
	/**
	 * Same as the full constructor with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0(final boolean isUniqueInvocation, final Object dd, final Object lparen, final Object idl, final Object rparen, final Object q, final Object location) {
		this(null, isUniqueInvocation, dd, lparen, idl, rparen, q, location);
	}
	
	/**
	 * Shortest form, used by reify, constructDirect and Factory: null origin and not a unique
	 * invocation.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0(final Object dd, final Object lparen, final Object idl, final Object rparen, final Object q, final Object location) {
		this(null, dd, lparen, idl, rparen, q, location);
	}
	
	public final NDirectDeclarator_c getChild_dd() {
		NDirectDeclarator_c result;
		// The value is demanded and cast to the child's nonterminal type. It is then stored back
		// in the field, so a later call passes demand the stored result rather than the original
		// object.
		result = (NDirectDeclarator_c) common.Util.demand(child_dd);
		child_dd = result;
		return result;
	}
	
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t getChild__G_3() {
		edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t result;
		result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t) common.Util.demand(child_lparen);
		child_lparen = result;
		return result;
	}
	
	public final NIdentifierList_c getChild_idl() {
		NIdentifierList_c result;
		result = (NIdentifierList_c) common.Util.demand(child_idl);
		child_idl = result;
		return result;
	}
	
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t getChild__G_1() {
		edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t result;
		result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t) common.Util.demand(child_rparen);
		child_rparen = result;
		return result;
	}
	
	public final NOptTypeQualifierList_c getChild_q() {
		NOptTypeQualifierList_c result;
		result = (NOptTypeQualifierList_c) common.Util.demand(child_q);
		child_q = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_dd:
			return getChild_dd();
		case i__G_3:
			return getChild__G_3();
		case i_idl:
			return getChild_idl();
		case i__G_1:
			return getChild__G_1();
		case i_q:
			return getChild_q();
		default:
			return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_dd:
			return child_dd;
		case i__G_3:
			return child_lparen;
		case i_idl:
			return child_idl;
		case i__G_1:
			return child_rparen;
		case i_q:
			return child_q;
		default:
			return null;
		}
	}
	
	/**
	 * The switch has only a default branch, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	
	/**
	 * The index is one of the Init constants used in initProductionAttributeDefinitions. This
	 * class fills only four slots of the array.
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
	
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Builds a fresh node from context.childUndecoratedLazy for the three nonterminal children
		// at 0, 2 and 4. It reuses the stored parenthesis tokens and the location annotation
		// unchanged.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0(context.childUndecoratedLazy(0), this.child_lparen, context.childUndecoratedLazy(2), this.child_rparen, context.childUndecoratedLazy(4), anno_silver_core_location);
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward returns false, so this runs only if a caller ignores that answer. It always
		// throws.
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0";
	}
	
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c"); }
	
	static void initProductionAttributeDefinitions() {
		// declaredIdent is taken directly from child 0. The identifier list and qualifiers play no
		// part in it.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Passes child 0's declaredParamIdents as the first argument to PorElse. The
				// second argument is a Pjust wrapping child 2's declaredIdents, so the identifier
				// list gets wrapped before it is combined with the inner declarator's value.
				return silver.core.PorElse.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c), new silver.core.Pjust(false, context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IdentifierList_c)));
			}
		};
		// Defines the givenType that child 0 inherits; it is not this node's own givenType.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Child 0 receives a PfunctionTypeExprWithoutArgs built from three inputs: the
				// givenType this node inherits, the identifiers of child 2 and the type qualifiers
				// of child 4. The inner declarator therefore sees a type wrapping the one given
				// here, not the given type itself.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithoutArgs(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c), context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IdentifierList_c), context.childDecoratedSynthesizedLazy(4, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c));
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The ast attribute is copied straight from child 0. Children 2 and 4 do not
				// contribute to it in this equation.
				return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Combines, through PappendAttribute, child 0's attributes with child 4's
				// attributes, in that order.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappendAttribute.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c), context.childDecoratedSynthesizedLazy(4, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c));
			}
		};
	}
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The assert runs only when assertions are enabled. The exact name check below applies
			// either way.
			assert(annotationNames.length == annotationASTs.length);
			final int locationIndex = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c");
			// Rejects a request for any result type that does not unify with DirectDeclarator_c.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0 AST.");
			}
			// The AST must carry exactly five children. For example, four or six fails here with
			// the actual count in the message.
			if (childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0 expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals needs the same length and order. An empty array, or any annotation
			// besides location, fails the check.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object dd = null;
				try {
					// Children are reified in position order, each against its expected type. A
					// failure is rethrown with the production name, the child name, the arity 5
					// and the position, so the trace shows which child broke.
					dd = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c"), childASTs[0]);
				} catch (common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0", "dd", 5, 0, e);
				}
			Object lparen = null;
				try {
					lparen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]);
				} catch (common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0", "_G_3", 5, 1, e);
				}
			Object idl = null;
				try {
					idl = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c"), childASTs[2]);
				} catch (common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0", "idl", 5, 2, e);
				}
			Object rparen = null;
				try {
					rparen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[3]);
				} catch (common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0", "_G_1", 5, 3, e);
				}
			Object q = null;
				try {
					q = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c"), childASTs[4]);
				} catch (common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0", "q", 5, 4, e);
				}
			Object location = null;
			try {
				// The location annotation is reified from annotationASTs[0], the slot whose name
				// was checked above.
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0", "silver:core:location", e);
			}
			// Uses the shortest constructor, so the rebuilt node has no origin and is not a unique
			// invocation.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0(dd, lparen, idl, rparen, q, location);
		}
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children 0 to 4 strictly in position order. children must hold at least five
			// entries and annos at least one, or Java throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object dd = children[counter];
			++counter;
			final Object lparen = children[counter];
			++counter;
			final Object idl = children[counter];
			++counter;
			final Object rparen = children[counter];
			++counter;
			final Object q = children[counter];
			++counter;
			// The counter is reset because annotations are indexed from 0 in their own array.
			counter = 0;
			final Object location = annos[counter];
			++counter;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0(dd, lparen, idl, rparen, q, location);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0";
		}
		
		public common.RTTIManager.Nonterminalton<NDirectDeclarator_c> getNonterminalton() {
			return NDirectDeclarator_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Human-readable signature listing the five children in the same order as the position
			// constants.
			return " => top::DirectDeclarator_c ::= dd::DirectDeclarator_c '(' idl::IdentifierList_c ')' q::OptTypeQualifierList_c ";
		}
		
		public int getChildCount() {
			return 5;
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
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0> getProdleton() { return prodleton; }

	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0> prodleton;
	
	public static final common.NodeFactory<NDirectDeclarator_c> factory;
	
	public static final class Factory extends common.NodeFactory<NDirectDeclarator_c> {
		@Override
		public final NDirectDeclarator_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Positional mapping: children[0] to [4] become the five children and annotations[0]
			// the location. No lengths are checked here.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
		}
		
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c")); }
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_112_0"; }
	}
}
