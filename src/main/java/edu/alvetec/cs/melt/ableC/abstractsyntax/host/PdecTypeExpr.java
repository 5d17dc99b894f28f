/*
 * Builds a base type expression node whose single child `ty` is typed `Decorated BaseTypeExpr`,
 * and reuses that child as it stands. Each synthesized attribute defined here (pp, host, typerep,
 * typeModifier, and the collections errors, globalDecls, functionDecls, decls, defs and
 * freeVariables) asks the child for the same attribute. Every other attribute goes to the forward
 * tree built in evalForward. The child is kept as a thunk in child_ty and is forced and cached on
 * first access. Static tables, indexed by attribute numbers from Init, are filled by
 * initProductionAttributeDefinitions and shared by all instances; Prodleton and Factory build
 * nodes from reflected ASTs or from child arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PdecTypeExpr extends NBaseTypeExpr {
	/**
	 * Holds the child either as an unevaluated thunk or, once getChild_ty has run, as the
	 * DecoratedNode it produced; getChildLazy returns whichever form is current.
	 */
	private Object child_ty;

	/**
	 * The origin argument is not stored; the uniqueness flag goes to the superclass, and the child
	 * is kept as given without being forced.
	 */
	public PdecTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty) {
		super(isUniqueInvocation);
		this.child_ty = c_ty;
	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PdecTypeExpr(final NOriginInfo origin, final Object c_ty) {
		this(origin, false, c_ty);
	}

	/**
	 * Delegates with a null origin.
	 */
	public PdecTypeExpr(final boolean isUniqueInvocation, final Object c_ty) {
		this(null, isUniqueInvocation, c_ty);
	}

	/**
	 * Null origin and a non-unique invocation; reify, constructDirect and the factory all build
	 * nodes through this form.
	 */
	public PdecTypeExpr(final Object c_ty) {
		this(null, c_ty);
	}

	/**
	 * Forces the child with Util.demand and writes the result back into child_ty, so later calls
	 * return the same node instead of evaluating the thunk again; the cast throws if the thunk
	 * yields something other than a DecoratedNode.
	 */
	public final DecoratedNode getChild_ty() {
		final DecoratedNode result = (DecoratedNode) Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Index 0 (i_ty) is the only child; any other index yields null rather than an exception.
		switch(index) {
			case 0:
				return getChild_ty();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild this never forces the child: before the first demand it returns the raw
		// thunk.
		switch(index) {
			case 0:
				return child_ty;
			default:
				return null;
		}
	}

	/**
	 * No index is matched, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Returns the definition stored for a synthesized attribute number; a slot that
	 * initProductionAttributeDefinitions did not fill comes back null.
	 */
	public Lazy getSynthesized(final int index) {
		return PdecTypeExpr.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PdecTypeExpr.localInheritedAttributes[key];
	}

	/**
	 * Keyed by child number, and the table has a single row, for i_ty.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PdecTypeExpr.childInheritedAttributes[key];
	}

	/**
	 * Returns this node itself rather than a rebuilt copy.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * Returning true makes evalForward the source for every attribute this production does not
	 * define itself.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Forwards to the result of the core `new` function applied to the child taken as-is (not
	 * forced here), with an origin context built from this node.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node) Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_ty)));
	}

	/**
	 * Inherited attributes supplied to the forward tree, sized by NBaseTypeExpr.num_inh_attrs.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return PdecTypeExpr.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return PdecTypeExpr.localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return PdecTypeExpr.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return PdecTypeExpr.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PdecTypeExpr.num_local_attrs;
	}

	public final String getNameOfLocalAttr( final int index) {
		return PdecTypeExpr.occurs_local[index];
	}
	/**
	 * Child index of ty, used by getChild, every attribute definition and evalForward.
	 */
	public static final int i_ty = 0;
	/**
	 * One entry per child; ty's entry is null.
	 */
	public static final String[] childTypes = {null};
	/**
	 * Taken from Init when this class is initialised, so the count must already be set by then,
	 * because every per-local array below is sized from it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_decTypeExpr;
	public static final String[] occurs_local = new String[PdecTypeExpr.num_local_attrs];
	/**
	 * Indexed by synthesized attribute numbers from Init; shared by all instances and filled by
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NBaseTypeExpr.num_syn_attrs];
	/**
	 * One row, for the single child at i_ty.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PdecTypeExpr.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PdecTypeExpr.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PdecTypeExpr.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NBaseTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PdecTypeExpr.num_local_attrs];
	/**
	 * One entry per child, holding -1 for ty.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[PdecTypeExpr.num_local_attrs];

	@Override
	public String getName() {
		// Same production name as Prodleton.getName and Factory.toString.
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeExpr";
	}

	@Override
	public final TypeRep getType() {
		// Builds a fresh type representation on each call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
	}

	// Every synthesized attribute is passed through unchanged from the decorated child.
	static void initProductionAttributeDefinitions() {
		// Each Lazy reads the child with childAsIs, which takes it as it is stored, and returns
		// that child's value for the same attribute number; for example, pp of this node is
		// exactly pp of ty.
		PdecTypeExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		};
		PdecTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		};
		PdecTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		};
		// The collection object is created only when its slot is still null, so one already in
		// place is kept; setBase then makes the child's value of the same collection this node's
		// base value.
		if(PdecTypeExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
			(PdecTypeExpr.synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
		}
		((CollectionAttribute)PdecTypeExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		});
		// Same create-if-null then setBase pattern, for globalDecls.
		if(PdecTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
			(PdecTypeExpr.synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
		}
		((CollectionAttribute)PdecTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		});
		// Same pattern for functionDecls.
		if(PdecTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
			(PdecTypeExpr.synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
		}
		((CollectionAttribute)PdecTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		});
		// A plain attribute like pp, so it is assigned directly without a null check.
		PdecTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifier__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifier__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		};
		// Same pattern for decls.
		if(PdecTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
			(PdecTypeExpr.synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAdecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
		}
		((CollectionAttribute)PdecTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		});
		// Same pattern for defs, whose collection type comes from the env package.
		if(PdecTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
			(PdecTypeExpr.synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
		}
		((CollectionAttribute)PdecTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		});
		// Same pattern for freeVariables.
		if(PdecTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
			(PdecTypeExpr.synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
		}
		((CollectionAttribute)PdecTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childAsIs(i_ty)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		});
	}
	/**
	 * Shared production descriptor, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PdecTypeExpr> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdecTypeExpr> {

		@Override
		public PdecTypeExpr reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
			// The requested type must unify with BaseTypeExpr; otherwise a SilverError names both
			// types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeExpr AST.");
			}
			// For example, two child ASTs give the message "expected 1 child(ren), but got 2."
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// No annotations are accepted, so any non-empty annotationNames, such as a single
			// name, fails the equality with the empty array.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_ty = null;
			try {
				// The child is reified as Decorated BaseTypeExpr, matching the declared child
				// type.
				c_ty = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr")), childASTs[0]);
			} catch(final SilverException e) {
				// Wraps a child failure with the production name, child name "ty", child count 1
				// and index 0, keeping the original exception as the cause.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeExpr", "ty", 1, 0, e);
			}
			return new PdecTypeExpr(c_ty);
		}

		@Override
		public PdecTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is read; annos is ignored, since the production declares no
			// annotations.
			int counter = 0;
			final Object c_ty = children[counter];
			counter++;
			counter = 0;
			return new PdecTypeExpr(c_ty);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeExpr";
		}

		public RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() {
			return NBaseTypeExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			// Signature shown when the production is printed: one child, ty, of type Decorated
			// BaseTypeExpr.
			return "top::BaseTypeExpr ::= ty::Decorated BaseTypeExpr ";
		}

		public int getChildCount() {
			// Agrees with getNumberOfChildren and the single-child check in reify.
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PdecTypeExpr.occurs_inh;
		}

		public String[] getChildTypes() {
			return PdecTypeExpr.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PdecTypeExpr.childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<PdecTypeExpr> getProdleton() {
		return PdecTypeExpr.prodleton;
	}
	/**
	 * Shared factory for building this production from a child array.
	 */
	public static final NodeFactory<NBaseTypeExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NBaseTypeExpr> {

		@Override
		public final NBaseTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdecTypeExpr(children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// A one-argument function type with no named parameters, from Decorated BaseTypeExpr
			// to BaseTypeExpr, expressed as nested type applications.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeExpr";
		}
	}

}
