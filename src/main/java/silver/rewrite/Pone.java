/*
 * Represents the one strategy node, which wraps one Strategy child s and, unlike a forwarding
 * production, defines its own attributes. initProductionAttributeDefinitions fills the shared
 * static tables, keyed by Init indices, with the pp, term-local and result definitions. pp prints
 * the node as one( followed by the child's pp and a closing parenthesis. result is obtained by
 * decorating a copy of the inherited term with givenStrategy set to s and reading that term's
 * oneResult. The nested Prodleton reifies the node from an AST after checking type, child count
 * and annotations, and Factory builds it from a child array.
 */
package silver.rewrite;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production attribute definitions
 */
public final class Pone extends NStrategy {

	// Children
	public static final int i_s = 0; // Strategy

	// Ordinary childrens
	public static final String[] childTypes = {"silver:rewrite:Strategy"};
	
	// Non-terminal attributes (locals)
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_one;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// Synthesized
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	
	// Inherited (as from parent)
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	static {
		// The outer array has length 1, so only key i_s (0) is valid for
		// getChildInheritedAttributes.
		childInheritedAttributes[i_s] = new common.Lazy[num_inh_attrs];
	}
	
	// Local attributes
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	
	// Local inherited
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	// Forwarding inherited
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	
	// For each local, is it a forward?
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Inherited context type variables of children and locals
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, after getChild_s, the forced NStrategy.
	 */
	private java.lang.Object child_s;

	/**
	 * Primary constructor. The other three delegate here with a null origin, unique = false, or
	 * both.
	 */
	public Pone(final NOriginInfo origin, final boolean unique, final java.lang.Object dl_s) {
	super(unique);
	this.child_s = dl_s;
	}

	public Pone(final NOriginInfo origin, final java.lang.Object dl_s) {
		this(origin, false, dl_s);
	}

	public Pone(final boolean unique, final java.lang.Object dl_s) {
		this(null, unique, dl_s);
	}

	public Pone(final java.lang.Object dl_s) {
		this(null, dl_s);
	}

	/**
	 * Forces the child with Util.demand and caches the result in child_s, so the thunk is
	 * evaluated at most once through this path.
	 */
	public final NStrategy getChild_s() {
		NStrategy result = (NStrategy) common.Util.demand(child_s);
		child_s = result;
		return result;
	}

	public java.lang.Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_s();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored child without forcing it. Index 0 is the only child.
	 */
	public java.lang.Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return child_s;
		default:
			return null;
		}
	}

	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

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

	/**
	 * Rebuilds an undecorated copy from the context's lazy undecorated child, without forcing it.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pone(context.childUndecoratedLazy(i_s));
	}

	@Override
	public boolean hasForward()  {
		// Returns false, so evalForward is never meant to run; if it is called, it throws
		// SilverInternalError.
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:one erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
	}

	public common.Lazy getLocal(final int key) {
	return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int ix) {
		return occurs_local[ix];
	}

	public String getName() {
		return "silver:rewrite:one";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:Strategy");
	}

	/**
	 * Until this runs, getSynthesized returns null for pp and result, and getLocal returns null
	 * for the term local.
	 */
	static void initProductionAttributeDefinitions() {
		// If the child's pp prints as id, this builds cat(cat(text("one("), id), text(")")), which
		// prints one(id). The child part is wrapped in a Thunk, so the child's pp is only demanded
		// when that piece of the document is forced.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context)  {
				common.OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("one(")), new common.Thunk(
					new common.Thunk.Evaluable<Object>() {
						public final Object eval()  {
							// Passes the child's lazily decorated pp Document to the pp member of
							// the Show instance for Document. It uses a new origin context that
							// points at this node.
							return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_pp__ON__silver_rewrite_Strategy)}, null);
						}
					}
				)), new silver.langutil.pp.Ptext(false, new common.StringCatter(")")));
			}
		};
		// Copies the inherited term attribute through attrAccessCopy on an origin context for this
		// node. The copy can then be decorated here with its own inherited attributes.
		localAttributes[Init.silver_rewrite_Strategy_sv_76_2_term__ON__silver_rewrite_one] = new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context)  {
				common.OriginContext originCtx = context.originCtx;
				return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST) context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
			}
		};
		((common.Lazy[])localInheritedAttributes[Init.silver_rewrite_Strategy_sv_76_2_term__ON__silver_rewrite_one])[Init.silver_rewrite_givenStrategy__ON__silver_core_AST] = new common.Lazy()  {
			// Supplies givenStrategy to the term local as the undecorated child s. The row of
			// localInheritedAttributes written on the line above must already hold an array,
			// because the table is created with empty rows.
			public final Object eval(final common.DecoratedNode context)  {
				common.OriginContext originCtx = context.originCtx;
				return (silver.rewrite.NStrategy) context.childDecorated(i_s).undecorate();
			}
		};
		// Reads oneResult from the decorated term local, so result depends on both the inherited
		// term and the child strategy passed down as givenStrategy.
		synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context)  {
				common.OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_rewrite_Strategy_sv_76_2_term__ON__silver_rewrite_one).synthesized(Init.silver_rewrite_oneResult__ON__silver_core_AST);
			}
		};
	}

	static public final class Prodleton extends common.RTTIManager.Prodleton<Pone> {
		@Override
		public Pone reify(final NAST origAST, final common.ConsCell rules, 
			final common.TypeRep resultType, final NAST[] childASTs, 
			final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order: the result type must unify with Strategy, there must be
			// exactly one child AST, and there must be no annotations. For example, three child
			// ASTs raise "expected 1 child(ren), but got 3."
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " +
				resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:one AST.");
		
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:rewrite:one expected 1 child(ren), but got " + childASTs.length + ".");
			String[] efoundAnnotationNames = new String[0];
			// Comparing with an empty array means any annotation name at all causes an error.
			if (!java.util.Arrays.equals(annotationNames, efoundAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:rewrite:one expected " + common.Util.namesToString(efoundAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	
			java.lang.Object c_s = null;
			try {
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// A child failure is rethrown with the production name, child name s, count 1 and
				// index 0, so the trace shows which child broke.
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:one", "s", 1, 0, e);
			}
	
			return new Pone(c_s);
		}	
		@Override
		public Pone constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
			int counter = 0;
			java.lang.Object c_s = children[counter];
			counter++;
	
			// The counter is reset for annotations. This production has none, so annos is ignored.
			counter = 0;
	
			return new Pone(c_s);
		}
		public String getName() {
			return "silver:rewrite:one";
		}
		public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::Strategy ::= s::Strategy " ;
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	static public final common.RTTIManager.Prodleton<Pone> prodleton = new Pone.Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Pone> getProdleton() {
		return prodleton;
	}
	static public final class Factory extends common.NodeFactory<NStrategy> {
	
		@Override
		public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses children[0] as s and ignores the origin context and annotations.
			return new Pone(children[0]);
		}
	
		@Override
		public final common.AppTypeRep getType() {
			// Describes the constructor as a one-parameter function type with no named parameters,
			// taking a Strategy and yielding a Strategy.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.FunctionTypeRep(1,
						new String[] {}
					),
				new common.BaseTypeRep("silver:rewrite:Strategy")),
			new common.BaseTypeRep("silver:rewrite:Strategy")
			);
		}
	
		@Override
		public final String toString() {
			return "silver:rewrite:one";
		}

	}

	public static final common.NodeFactory<NStrategy> factory = new Factory();
}
