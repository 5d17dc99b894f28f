/*
 * Defines the expression node for a bare name reference. Its one child, q, is a QName; its
 * location is an annotation. The node never stands alone: evalForward looks q up in the
 * environment it passes down, then replaces itself either with an error-reference node (no
 * declaration found) or with whatever node the found declaration's refDispatcher builds. The node
 * defines only unparse, the base value of freeVars and the env given to q; it gets the rest from
 * its forward. The static tables must be filled by initProductionAttributeDefinitions before any
 * instance is decorated.
 */
package silver.compiler.definition.core;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;
import silver.util.treeset.PfromList;

public final class PbaseExpr extends NExpr {
	/**
	 * Index of q in getChild, getChildLazy and the child-indexed tables below; the node has no
	 * other child.
	 */
	public static final int i_q = 0;
	public static final String[] childTypes = {"silver:compiler:definition:core:QName"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_baseExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Expr synthesized-attribute ids in Init. Slots left null here hold no equation
	 * from this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. The static block sizes row 0 for QName's inherited attributes so that
	 * initProductionAttributeDefinitions can store the env equation in it.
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
		// This must run before initProductionAttributeDefinitions writes into row 0, or that write
		// would hit a null row. Class initialization runs it before the static method can be
		// called.
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}

	public PbaseExpr(final NOriginInfo origin, boolean isUniqueInvocation, final Object q, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		this.q = q;
	}
	public PbaseExpr(final NOriginInfo origin, final Object q, final Object anno_silver_core_location) {
		this(origin, false, q, anno_silver_core_location);
	}
	public PbaseExpr(boolean isUniqueInvocation, final Object q, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, q, anno_silver_core_location);
	}
	public PbaseExpr(final Object q, final Object anno_silver_core_location) {
		this(null, q, anno_silver_core_location);
	}
	private Object q;
	/**
	 * Forces the child once and stores the forced value back into q. Later calls then return the
	 * same QName without evaluating the thunk again.
	 */
	public final NQName getChild_q() {
		final NQName result = (NQName)Util.demand(q);
		q = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:	return getChild_q();
		default:  return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns q as stored, which may still be an unforced thunk. Use this when the child must
		// not be evaluated.
		case 0:	return q;
		default:  return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child of this production has a decoration site, so every index gives null.
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(int index) { return localInheritedAttributes[index]; }

	@Override
	public Lazy[] getChildInheritedAttributes(int index) { return childInheritedAttributes[index]; }

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the undecorated term from the undecorated child and keeps the same location
		// annotation.
		return new PbaseExpr(context.childUndecoratedLazy(0), anno_silver_core_location);
	}
	// Production forward

	@Override
	public boolean hasForward() { return true; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Both branches of the conditional produce a NodeFactory. That factory is then invoked
		// with the decorated q, passed lazily, and a thunk for this node's location, so one call
		// site serves both the error case and the found case.
		return
		(Node)((NodeFactory)(Pnull.invoke(new OriginContext(context.getNode(),null), new Thunk(new Thunk.Evaluable() {
		@Override
		public final Object eval() {
			// The condition is whether q's lookup found no declarations. An empty dcls list
			// selects the error-reference branch.
			return ((NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
		}
		})).booleanValue() ? PerrorReference.factory.invokePartial(
			new int[] {0},
			new Object[] {
				new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							// The lookup's error messages are partially applied as the first
							// argument of the error-reference factory. They are evaluated only if
							// that node asks for them.
							return ((NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
						}
				})
			}
		).invokeNamedPartial(
			new int[] {0},
			null,
			null
		) : ((Decorable)((NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null).synthesized(Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo))).invoke(new OriginContext(context.getNode(),null), new Object[] {context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// The location is read from the term this node was decorated from, inside a thunk,
				// so it is computed only if the forward node needs it.
				return ((Alocation)(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location();
			}
		})}, null);
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	// Access occurrence local to production
	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index] ; }
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

	// Attribute operations
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:definition:core:baseExpr"; }
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }
	/**
	 * Installs this production's attribute equations into the static tables. The equations read
	 * the decorated child through context, not through instance fields.
	 */
	static void initProductionAttributeDefinitions() {

		// Unparsing a name reference prints the name itself, so this copies q's unparse.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				;
	
				return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
	
			}
		};
		;
		// freeVars is a collection attribute. The collection object is created only when the slot
		// is still empty, so one installed earlier is reused rather than replaced, and setBase
		// then gives it this production's base value.
		if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				;
	
				// The base value is a set holding the single name q, ordered by String ordering.
				// For example, a reference to x has free variables {x}.
				return PfromList.invoke(new OriginContext(context.getNode(),null), new Isilver_core_Ord_String(), new ConsCell((context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), ConsCell.nil));
	
			}
		});
		// q resolves its name against the same environment this expression receives.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				;
	
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
	
			}
		};

	}


	/**
	 * Runtime reflection support. It rebuilds this production from AST values and exposes its
	 * name, arity and tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PbaseExpr> {
		@Override
		public PbaseExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int _i_qIndex=0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// Fails unless the requested result type can be unified with Expr.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:baseExpr AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:baseExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals requires exactly one annotation named silver:core:location. A missing,
			// extra or differently named annotation is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:baseExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_q=null, anno_silver_core_location=null;
			try {
				// A failure while reifying the child is rethrown with the production name, the
				// child name q and its position, so the error points at the faulty part of the
				// AST.
				child_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:baseExpr", "q", 1, _i_qIndex, e);
			}
			try {
				anno_silver_core_location = (Object)Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:baseExpr", "silver:core:location", e);
			}
			return new PbaseExpr(child_q, anno_silver_core_location);
		}
		@Override
		public PbaseExpr constructDirect(final Object[] children, final Object[] annos) {
			int _i_q=0;
			final Object child_q = children[_i_q++];
			int _i_anno_silver_core_location=0;
			final Object anno_silver_core_location = annos[_i_anno_silver_core_location++];
			return new PbaseExpr(child_q, anno_silver_core_location);
		}
		@Override public String getName() { return "silver:compiler:definition:core:baseExpr"; }
		@Override public String getTypeUnparse() { return "top::Expr ::= q::QName "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getOccursInh() { return occurs_inh; }
		@Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final RTTIManager.Prodleton<PbaseExpr> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PbaseExpr> getProdleton() { return prodleton; }
	// Factory for the above
	public static final NodeFactory<NExpr> factory = new Factory();
	/**
	 * Builds the node from a children array and an annotations array, using element 0 of each. The
	 * origin context is not passed on.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() { super(); }
		@Override public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PbaseExpr(children[0], annotations[0]);
		}
		@Override public final AppTypeRep getType() {
			// Curried type: QName to Expr, with location as the one named argument of type
			// Location.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override public final String toString() { return "silver:compiler:definition:core:baseExpr"; }
	}
}
