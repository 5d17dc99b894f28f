/*
 * Holds the four facts a statement needs about its enclosing control flow: an optional return
 * type, whether break is allowed, whether continue is allowed, and a label map. Each child is
 * stored as given, possibly unevaluated, and forced on first access by its getter. Each
 * synthesized attribute of the same name returns the matching child, so decorating the node
 * exposes the constructor arguments as attributes. The production never forwards. Factory builds
 * it from a positional array, and Prodleton either reifies it from an AST after checking type,
 * child count and annotations, or constructs it directly.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import java.util.Arrays;
import java.util.TreeMap;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;

 public final class PcontrolStmtContext extends NControlStmtContext  {
	// Child reference indexes
	public static final int i_returnType = 0;
	public static final int i_breakValid = 1;
	public static final int i_continueValid = 2;
	public static final int i_labels = 3;

	/**
	 * Every child type entry is null; getChildTypes returns this array as is.
	 */
	public static final String[] childTypes = {null, null, null, null};

	// Index and attribute name storage
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext;
	public static final String[] occurs_local = new String[num_local_attrs];

	// Synthesized attribute storage
	public static final Lazy[] synthesizedAttributes = new Lazy[NControlStmtContext.num_syn_attrs];

	// Node child storage
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

	// Node local storage
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NControlStmtContext.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Context type variable storage
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Constructor for node class
	public PcontrolStmtContext(Object c_returnType,Object c_breakValid,Object c_continueValid,Object c_labels) {
		// Chains to the origin constructor with a null origin, which in turn passes
		// isUniqueInvocation false.
		this(null, c_returnType, c_breakValid, c_continueValid, c_labels);
	}

	// Constructors with origin
	public PcontrolStmtContext(NOriginInfo origin, boolean isUniqueInvocation, Object c_returnType, Object c_breakValid, Object c_continueValid, Object c_labels) {
		// The flag goes to the superclass, and the four children are stored unforced, so each may
		// still be a thunk until its getter runs.
		super(isUniqueInvocation);
		this.child_returnType = c_returnType;
		this.child_breakValid = c_breakValid;
		this.child_continueValid = c_continueValid;
		this.child_labels = c_labels;
	}
	public PcontrolStmtContext(NOriginInfo origin, Object c_returnType, Object c_breakValid, Object c_continueValid, Object c_labels) {
		this(origin, false, c_returnType, c_breakValid, c_continueValid, c_labels);
	}
	public PcontrolStmtContext(boolean isUniqueInvocation, Object c_returnType, Object c_breakValid, Object c_continueValid, Object c_labels) {
		this(null, isUniqueInvocation, c_returnType, c_breakValid, c_continueValid, c_labels);
	}

	// Child declaration of 'returnType'
	private Object child_returnType;
	/**
	 * Forces the stored value, casts it to NMaybe and caches it; a value of another type fails
	 * here with ClassCastException, not at construction.
	 */
	public final NMaybe getChild_returnType() {
		NMaybe result = (NMaybe) Util.demand(child_returnType);
		this.child_returnType = result;
		return result;
	}

	// Child declaration of 'breakValid'
	private Object child_breakValid;
	/**
	 * The Boolean getters follow the same force, cast and cache pattern as getChild_returnType.
	 */
	public final Boolean getChild_breakValid() {
		Boolean result = (Boolean) Util.demand(child_breakValid);
		this.child_breakValid = result;
		return result;
	}

	// Child declaration of 'continueValid'
	private Object child_continueValid;
	public final Boolean getChild_continueValid() {
		Boolean result = (Boolean) Util.demand(child_continueValid);
		this.child_continueValid = result;
		return result;
	}

	// Child declaration of 'labels'
	private Object child_labels;
	/**
	 * The cast to TreeMap<Object,ConsCell> is unchecked, so a map with other entry types only
	 * fails when its entries are used.
	 */
	public final TreeMap<Object,ConsCell> getChild_labels() {
		TreeMap<Object,ConsCell> result = (TreeMap<Object,ConsCell>) Util.demand(child_labels);
		this.child_labels = result;
		return result;
	}

	// Implementations of children-related methods
	public Object getChild(int index) {
		// Index order matches the i_ constants: 0 returnType, 1 breakValid, 2 continueValid, 3
		// labels; any other index gives null.
		switch(index) {
			case 0: return getChild_returnType();
			case 1: return getChild_breakValid();
			case 2: return getChild_continueValid();
			case 3: return getChild_labels();
			default: return null;
		}
	}
	/**
	 * Returns the raw fields without forcing them.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return child_returnType;
			case 1: return child_breakValid;
			case 2: return child_continueValid;
			case 3: return child_labels;
			default: return null;
		}
	}
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	// Implementations of other node methods
	public Node evalUndecorate(DecoratedNode context) {
		// Returns this node itself rather than building a new one.
		return this;
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * Only reached if a caller ignores hasForward returning false; it always throws.
	 */
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ControlStmtContext");
	}


	// Attribute definitions and default definitions
	static void initProductionAttributeDefinitions() {
		// Fills the static table shared by every instance; until this runs, getSynthesized returns
		// null for these four slots. returnType returns child 0 through childAsIs.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return context.childAsIs(0);
			}
		};


		// breakValid reads child 1, so for a context built by PcontrolEnterLoop or
		// PcontrolEnterSwitch it yields true.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_breakValid__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return context.childAsIs(1);
			}
		};


		// continueValid reads child 2; after PcontrolEnterSwitch it is whatever the enclosing
		// context reported.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_continueValid__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return context.childAsIs(2);
			}
		};


		// labels reads child 3, passing the map through as passed to the constructor.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labels__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return context.childAsIs(3);
			}
		};


	}

	// Reflection support: reifying and directly constructing this production
	public static final RTTIManager.Prodleton<PcontrolStmtContext> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PcontrolStmtContext> {
		/**
		 * Checks run in order: result type, child count, annotations, then each child in index
		 * order; the first failure throws.
		 */
		public PcontrolStmtContext reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ControlStmtContext");
			// The requested type must unify with ControlStmtContext; asking for Boolean here, for
			// example, throws a SilverError naming both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext AST.");
			}
			// For example, three child ASTs give the message "expected 4 child(ren), but got 3.".
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext expected 4 child(ren), but got " + childASTs.length + ".");
			}
			{

				// The production takes no annotations, so any non-empty annotationNames array
				// fails the equality test.
				String[] expectedAnnotationNames = new String[] {};
				if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}


			}
			Object c_returnType = null;
			try {
				// The first child is reified against Maybe<Type>, the type shown by
				// getTypeUnparse.
				c_returnType = Reflection.reify(rules, new AppTypeRep( new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				// The wrapper records the production name, the child name, the child count 4 and
				// index 0, so the error names the child that failed.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext", "returnType", 4, 0, e);
			}
			Object c_breakValid = null;
			try {
				// Both flags are reified as Boolean, at indexes 1 and 2.
				c_breakValid = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext", "breakValid", 4, 1, e);
			}
			Object c_continueValid = null;
			try {
				c_continueValid = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext", "continueValid", 4, 2, e);
			}
			Object c_labels = null;
			try {
				// labels is reified as a tree map from String to LabelItem.
				c_labels = Reflection.reify(rules, new AppTypeRep( new AppTypeRep( new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:LabelItem")), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext", "labels", 4, 3, e);
			}
			// The four-argument constructor is used, so a reified node is not marked as a unique
			// invocation.
			return new PcontrolStmtContext(c_returnType, c_breakValid, c_continueValid, c_labels);
		}
		/**
		 * Reads children positionally in constructor order: returnType, breakValid, continueValid,
		 * labels.
		 */
		public PcontrolStmtContext constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_returnType = children[counter];
			counter += 1;
			Object c_breakValid = children[counter];
			counter += 1;
			Object c_continueValid = children[counter];
			counter += 1;
			Object c_labels = children[counter];
			counter += 1;
			counter = 0;
			return new PcontrolStmtContext(c_returnType, c_breakValid, c_continueValid, c_labels);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext";
		}
		public RTTIManager.Nonterminalton<NControlStmtContext> getNonterminalton() {
			return NControlStmtContext.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::ControlStmtContext ::= returnType::Maybe<Type> breakValid::Boolean continueValid::Boolean labels::tm:Map<String LabelItem> ";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * occurs_inh is not declared in this class, so this returns the superclass's array.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PcontrolStmtContext> getProdleton() {
		return prodleton;
	}

	// Static factory method
	public static final NodeFactory<NControlStmtContext> factory = new Factory();
	public static final class Factory extends NodeFactory<NControlStmtContext> {
		public final NControlStmtContext invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
			// Builds the node from four positional children in constructor order.
			return new PcontrolStmtContext(children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// Curried function type: each nested application adds one parameter, in the order
			// Maybe<Type>, Boolean, Boolean, Map<String, LabelItem>, and the outermost gives
			// ControlStmtContext as the result.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
									new AppTypeRep(
											new AppTypeRep(
													new FunctionTypeRep(4, new String[0]),
													new AppTypeRep( new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))),
											new BaseTypeRep("Boolean")),
									new BaseTypeRep("Boolean")),
							new AppTypeRep( new AppTypeRep( new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:LabelItem"))),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ControlStmtContext"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext";
		}
	}
}
