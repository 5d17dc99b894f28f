/*
 * Represents a base type expression made of a qualifier list child and an extension type child, as
 * a node of an attribute-grammar tree. Each attribute equation lives in a static table indexed by
 * attribute number, shared by every instance. initProductionAttributeDefinitions fills these
 * tables, and the per-node accessors only index into them. The typerep equation wraps both
 * children in a PextType and passes it down to the qualifiers as typeToQualify, while the sub
 * child receives the undecorated qualifiers as givenQualifiers; host and typeModifier come from
 * decorating the sub child's host Type. Prodleton rebuilds nodes from an AST after checking the
 * type, child count and annotations, Factory builds them from positional children, and the node
 * never forwards.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Pterminate;

/**
 * Instances hold only the two children; attribute behaviour comes from the static tables below, so
 * changing an equation affects every node of this production.
 */
public final class PextTypeExpr extends NBaseTypeExpr {

	/**
	 * Child positions used by getChild, getChildLazy, reify and every childDecorated call in the
	 * equations; they must match the order of childTypes and of the constructor arguments.
	 */
	public static final int i_q = 0;
	public static final int i_sub = 1;

	/**
	 * Child type names in the same order as i_q and i_sub, returned by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {
			"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers",
			"edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType"
	};

	/**
	 * Sizes every per-local table below; none of the equations installed in this class write into
	 * those tables.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_extTypeExpr;

	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized-attribute equations indexed by attribute number and filled by
	 * initProductionAttributeDefinitions; a slot not set there stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, holding the inherited equations this node supplies to that child; the
	 * static block sizes each row.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes; this class sets no entries in it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NBaseTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[PextTypeExpr.num_local_attrs];

	static {
		// The rows differ in length because each child's own nonterminal decides its inherited
		// attribute count; the last two equations write into these rows.
		childInheritedAttributes[0] = new Lazy[NQualifiers.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NExtType.num_inh_attrs];
	}
	/**
	 * Shared runtime-type descriptor returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PextTypeExpr> prodleton = new PextTypeExpr.Prodleton();

	/**
	 * Typed as Object because a child may still be unevaluated; the getters replace the field with
	 * the forced node.
	 */
	private  Object child_q;
	private  Object child_sub;

	/**
	 * isUniqueInvocation goes to the superclass; each of the other constructors delegates here,
	 * defaulting it to false.
	 */
	public PextTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation,  Object c_q,  Object c_sub) {
		super(isUniqueInvocation);
		this.child_q = c_q;
		this.child_sub = c_sub;
	}

	public PextTypeExpr(final NOriginInfo origin,  Object c_q,  Object c_sub) {
	  this(origin, false, c_q, c_sub);
	}

	public PextTypeExpr(final boolean isUniqueInvocation,  Object c_q,  Object c_sub) {
	  this(null, isUniqueInvocation, c_q, c_sub);
	}

	public PextTypeExpr(final Object c_q,  Object c_sub) {
	  this(null, c_q, c_sub);
	}

	/**
	 * Forces the stored value with Util.demand, casts it and writes it back, so later calls return
	 * the cached node without forcing again; a child of another type fails with
	 * ClassCastException.
	 */
	public final NQualifiers getChild_q() {
		NQualifiers result = (NQualifiers) Util.demand(child_q);
		child_q = result;
		return result;
	}

	/**
	 * Same caching pattern as getChild_q, for the ExtType child.
	 */
	public final NExtType getChild_sub() {
		NExtType result = (NExtType) Util.demand(child_sub);
		child_sub = result;
		return result;
	}

	/**
	 * Index-based access for generic tree code; any index other than 0 or 1 yields null rather
	 * than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_q:
				return getChild_q();
			case i_sub:
				return getChild_sub();
			default:
				return null;
		}
	}

	/**
	 * Unlike getChild, returns the field as stored, so an unforced child stays unforced.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_q:
				return child_q;
			case i_sub:
				return child_sub;
			default:
				return null;
		}
	}

	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Before initProductionAttributeDefinitions runs, every slot here is null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

  /**
   * Rebuilds an undecorated copy from the context's lazily undecorated children through the
   * two-argument constructor, so isUniqueInvocation is false.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PextTypeExpr(
      context.childUndecoratedLazy(i_q),
      context.childUndecoratedLazy(i_sub));
  }

	/**
	 * Callers check this before forwarding, since evalForward only throws.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:extTypeExpr erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	/**
	 * Local lookups index shared tables that initProductionAttributeDefinitions leaves untouched.
	 */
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

	/**
	 * Shared factory for building nodes from positional arguments.
	 */
	public static final NodeFactory<NBaseTypeExpr> factory = new Factory();

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:extTypeExpr";
	}

	@Override
	public RTTIManager.Prodleton<PextTypeExpr> getProdleton() {
		return prodleton;
	}

  /**
   * Reports BaseTypeExpr, the same type reify unifies against and the result type in
   * Factory.getType.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
  }

	public static final class Prodleton extends RTTIManager.Prodleton<PextTypeExpr> {

		@Override
		public PextTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:extTypeExpr AST.");
			}
			
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:extTypeExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// An empty expected list, so any annotation name at all makes the comparison fail.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:extTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
						+ Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_q = null;
			Object c_sub;
			try {
				c_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[i_q]);
				c_sub = null;
			} catch (SilverException e) {
				// Wraps the failure with child name "q", child count 2 and index 0, so the trace
				// shows which child could not be rebuilt.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:extTypeExpr", "q", 2, 0, e);
			}
			
			try {
				c_sub = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType"), childASTs[i_sub]);
			} catch (SilverException e) {
				// Same wrapping for the second child, index 1.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:extTypeExpr", "sub", 2, 1, e);
			}
			
			// The rebuilt node gets isUniqueInvocation false.
			return new PextTypeExpr(c_q, c_sub);
		}

    @Override
    public PextTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_q = children[counter];
			counter += 1;
			Object c_sub = children[counter];
			counter += 1;
	
			counter = 0;
			return new PextTypeExpr((Object) c_q, (Object) c_sub);
    }

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:extTypeExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() {
			return NBaseTypeExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text shown for this production; it lists the children in the same order as
			// i_q and i_sub.
			return "top::BaseTypeExpr ::= q::Qualifiers sub::ExtType ";
		}

		@Override
		public int getChildCount() {
			// Must agree with getNumberOfChildren and the child-count check in reify.
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	public static final class Factory extends NodeFactory<NBaseTypeExpr> {

		@Override
		public final NBaseTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] becomes q and children[1] becomes sub; the origin context and annotations are
      // not passed on.
      return new PextTypeExpr(
        children[0],
        children[1]
      );
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: a two-parameter function applied to Qualifiers, then ExtType,
			// giving BaseTypeExpr, i.e. Qualifiers -> ExtType -> BaseTypeExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:extTypeExpr";
		}

	}

	/**
	 * For the collection attributes (errors, globalDecls, functionDecls, defs, decls,
	 * freeVariables), the collection object in a slot is created only when the slot is null, so
	 * one created earlier is kept, and then its base equation is set. Plain attributes (pp,
	 * typerep, host, typeModifier) and the two child inherited equations are assigned outright,
	 * replacing any earlier entry.
	 */
	static void initProductionAttributeDefinitions() {
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] =
				new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The errors base comes from the qualifiers child alone; the sub child's errors
				// are not part of it.
				return context.childDecorated(i_q).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] =
				new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The base is the empty list, taken as mempty of the list monoid instance.
				return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] =
				new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] =
				new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// defs and decls get the same empty-list base as globalDecls and functionDecls.
				return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] =
				new CAdecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] =
				new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Free variables come only from the sub child; the qualifiers contribute none to
				// the base.
				return context.childDecorated(i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		});
		// The printed form concatenates three parts in order: Pterminate applied to Pspace and the
		// qualifiers' pps list, then sub's lpp, then sub's rpp. Every part is a thunk or lazy
		// child lookup, so nothing is built until the concatenation demands it.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PppConcat.invoke(
				/*context=*/new OriginContext(context.getNode(), null),
				/*args=*/new ConsCell(
						new Thunk(
								new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return Pterminate.invoke(
										/*context=*/new OriginContext(context.getNode(), null),
										/*args=*/new Thunk(
												new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return Pspace.invoke(
														/*context=*/new OriginContext(context.getNode(), null));
													}
												}
										), 
										/*args=*/context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers));
									}
								}
						), 
						/*tl=*/new ConsCell(
								context.childDecoratedSynthesizedLazy(i_sub, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType), 
								/*tl=*/new ConsCell(
										context.childDecoratedSynthesizedLazy(i_sub, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType), 
										/*tl=*/ConsCell.nil)
								)
						)
				);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Uses undecorated copies of both children, so the PextType holds plain trees
				// rather than decorated nodes.
				return new PextType(
				false, 
				Thunk.transformUndecorate(context.childDecoratedLazy(i_q)), 
				Thunk.transformUndecorate(context.childDecoratedLazy(i_sub)));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Takes sub's host Type, decorates it with this node as parent and no inherited
				// equations, and reads its baseTypeExpr, so the host form is derived from the
				// extension type.
				return ((Decorable)context.childDecorated(i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifier__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Same path as host but reads typeModifierExpr; the host Type is decorated
				// separately here and in the host equation.
				return ((Decorable)context.childDecorated(i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
			}
		};
		childInheritedAttributes[i_q][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeToQualify__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The qualifiers receive this node's own typerep, the PextType built above, as the
				// type they qualify.
				return context.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		};
		childInheritedAttributes[i_sub][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The sub child receives the qualifiers as an undecorated tree, not their
				// decorated results.
				return (NQualifiers) context.childDecorated(i_q).undecorate();
			}
		};
	}

}
