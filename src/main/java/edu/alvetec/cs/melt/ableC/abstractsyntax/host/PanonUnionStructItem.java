/*
 * A struct-member node whose one child is a union declaration; the child is held lazily until
 * first demanded. Its attribute equations live in static tables shared by all instances, which
 * initProductionAttributeDefinitions fills and which getSynthesized, getLocal and the inherited
 * lookups only index. The child receives env and isLast from the parent, inAnonStructItem as true
 * and givenRefId as nothing. The node synthesizes host as a rebuilt copy of itself, pp as the
 * union's pp followed by a semicolon, and a base contribution to fieldNames. Factory and Prodleton
 * build instances from plain child arrays or from reflected ASTs.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;
import silver.core.Pright;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Psemi;

/**
 * Represents a list item inside of a struct representing an anonymous union declaration
 *    top::StructItem ::= d::UnionDecl
 */
public final class PanonUnionStructItem extends NStructItem {
	/**
	 * Index of the single child d, matching case 0 in getChild and row 0 of
	 * childInheritedAttributes.
	 */
	public static final int i_d = 0;
	/**
	 * Full nonterminal names of the children in child order, returned by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:UnionDecl"};
	/**
	 * The local attribute count comes from Init, and every per-local array below is sized by it,
	 * so a count of zero leaves them empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_anonUnionStructItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static and indexed by attribute number, so every instance shares the
	 * equations set in initProductionAttributeDefinitions; a slot left unset stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the row for child d is sized in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// The row is sized by the union declaration's inherited-attribute count, so any Init index
		// for that nonterminal fits.
		childInheritedAttributes[0] = new Lazy[NUnionDecl.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or the demanded NUnionDecl, because getChild_d overwrites
	 * it with the forced result.
	 */
	private Object child_d;

	/**
	 * The origin argument is not stored by this constructor; only isUniqueInvocation goes to the
	 * superclass.
	 */
	public PanonUnionStructItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object d) {
		super(isUniqueInvocation);
		this.child_d = d;
		
	}
	
	
	/**
	 * The shorter constructors default origin to null and isUniqueInvocation to false.
	 */
	public PanonUnionStructItem(final NOriginInfo origin, final Object d) {
		this(origin, false, d);
	}
	public PanonUnionStructItem(final boolean isUniqueInvocation, final Object d) {
		this(null, isUniqueInvocation, d);
	}
	public PanonUnionStructItem(final Object d) {
		this(null, d);
	}

	public final NUnionDecl getChild_d() {
		// Util.demand forces a lazy child; the cast throws ClassCastException if the value is not
		// a union declaration.
		final NUnionDecl result = (NUnionDecl) Util.demand(child_d); 
		// Caching the forced value means later calls skip evaluation and getChildLazy then returns
		// the evaluated node.
		child_d = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			// Any index other than 0 yields null rather than an exception.
			case 0: return getChild_d();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Unlike getChild, this hands back the stored value without forcing it.
			case 0: return child_d;
			default: return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
		// No bounds check: an index outside num_syn_attrs throws ArrayIndexOutOfBoundsException,
		// and an attribute with no equation gives null.
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds a plain node from the context's undecorated child 0, so decorations are dropped
		// and isUniqueInvocation is false.
		return new PanonUnionStructItem(context.childUndecoratedLazy(0));
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which returns false.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:anonUnionStructItem erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:anonUnionStructItem";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem");
	}

	public static final class Factory extends NodeFactory<NStructItem> {
		@Override
		public final NStructItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is used; the origin context and annotations are ignored.
			return new PanonUnionStructItem(children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function type from UnionDecl to StructItem.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:UnionDecl")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem"));
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:anonUnionStructItem";
		}
	}

	@Override
	public RTTIManager.Prodleton<PanonUnionStructItem> getProdleton() {
		return prodleton;
	}
	
	/**
	 * A single shared instance supplies runtime type information for reflection.
	 */
	public static final RTTIManager.Prodleton<PanonUnionStructItem> prodleton = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PanonUnionStructItem.Prodleton();
	
	public static final NodeFactory<NStructItem> factory = new Factory();

	public static final class Prodleton extends RTTIManager.Prodleton<PanonUnionStructItem> {
		@Override
		public PanonUnionStructItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Name and AST arrays must pair up one to one; this is checked only when assertions
			// are enabled.
			assert(annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem");
			// The requested result type must unify with StructItem; otherwise reify fails with an
			// error naming both types.
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:anonUnionStructItem AST.");
			if(childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:anonUnionStructItem expected 1 child(ren), but got " + childASTs.length + ".");

			String[] expectedAnnotationNames = new String[0];
			// No annotations are accepted, so only an empty name array passes this comparison.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:anonUnionStructItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object d = null;
			try {
				// The child AST is reified as a UnionDecl using the same rules; on failure the
				// exception is wrapped with the production name, child name d, child count 1 and
				// index 0, so the trace shows which child failed.
				d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:UnionDecl"), childASTs[0]);
			}
			catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:anonUnionStructItem", "d", 1, 0, e); }

			return new PanonUnionStructItem(d);
		}

		@Override
		public PanonUnionStructItem constructDirect(final Object[] children, final Object[] anno) {
			// The counter reads children in declaration order; annotations are ignored because the
			// production has none.
			int counter = 0;
			Object d = children[counter++];

			counter = 0;
			return new PanonUnionStructItem(d);
		}

		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:anonUnionStructItem"; }

		@Override
		public RTTIManager.Nonterminalton<NStructItem> getNonterminalton() { return NStructItem.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "top::StructItem ::= d::UnionDecl "; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		@Override
		public String[] getOccursInh() { return PanonUnionStructItem.occurs_inh; }

		@Override
		public String[] getChildTypes() { return PanonUnionStructItem.childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return PanonUnionStructItem.childInheritedAttributes; }
	}

	/**
	 * Fills the static equation tables; until it runs, the looked-up slots are null. A second run
	 * replaces the plain equations but reuses an existing fieldNames collection.
	 */
	static void initProductionAttributeDefinitions() {
		// env is passed to the union declaration unchanged from the StructItem's own env.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl] = new Lazy() {
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem);
			}
		};
		// host builds a new item of this production whose child is the union declaration's host
		// value, taken lazily.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] = new Lazy() {
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PanonUnionStructItem(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl));
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] = new Lazy() {
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// pp concatenates the union's pp with a semicolon; the semicolon document is
				// wrapped in a Thunk and built only when demanded.
				return new Pcat(false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Psemi.invoke(new OriginContext(context.getNode(), null));
					}
				}));
			}
		};
		// The fieldNames collection object is created only if the slot is empty, so one already
		// placed there is kept and only gets its base set below.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] = new CAfieldNames(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem]).setBase(new Lazy() {
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base is a one-element list holding a right value: a reference to an external
				// union type built from a union tag, the union's refId, and its name mapped
				// through Maybe. For example, a union whose maybename is just a Name with name u
				// gives just u, and an anonymous union whose maybename is nothing stays nothing.
				return new ConsCell(new Pright(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrefIdExtType(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionSEU(false), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
							new NodeFactory<StringCatter>() {
								public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
									// The mapped function decorates the Name with the current
									// context and no extra inherited attributes, then reads its
									// synthesized name string.
									return (StringCatter) ((Decorable) Util.demandIndex(children, 0))
										.decorate(context, (Lazy[]) null)
										.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
								}
								public final AppTypeRep getType() {
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
									new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")),
									new BaseTypeRep("String"));
								}
								public final String toString() {
									return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Decls.sv:1035:56";
								}
							},
									context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybename__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl)
						}, null);
					}
				}), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl))), ConsCell.nil);
			}
		});

		// isLast is copied from the StructItem's own inherited isLast.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLast__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl] = new Lazy() {
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLast__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem);
			}
		};
		// The union declaration always receives true here, marking that it is decorated as an
		// anonymous struct member.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_inAnonStructItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl] = new Lazy() {
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
		};
		// No reference id is supplied from above; the child always receives nothing.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl] = new Lazy() {
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};

	}
}
