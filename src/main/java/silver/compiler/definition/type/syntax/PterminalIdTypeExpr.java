/*
 * Models one Silver TypeExpr production node whose single child is a TerminalId_tkwd token and
 * whose location annotation is handed to the NTypeExpr base. Its attribute equations live in
 * static tables shared by every instance: initProductionAttributeDefinitions fills the synthesized
 * slots for unparse and typerep, and the getters index those tables by attribute number. Nodes
 * come from the constructors, from Factory.invoke with positional arrays, or from Prodleton.reify,
 * which checks a reflected AST's type, child count and annotation names before reifying each part.
 * The child stays unevaluated until first demanded.
 */
package silver.compiler.definition.type.syntax;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.PterminalIdType;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PterminalIdTypeExpr extends NTypeExpr {

	public static final int i__G_0 = 0;
	/**
	 * Holds one entry per child, so its length matches the single child; that entry is null.
	 */
	public static final String[] childTypes = {null};


	/**
	 * Sizes every local-attribute table below, so all of them share the same valid key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_terminalIdTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
	/**
	 * Has one row for the one child; no row is filled in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	// silver:compiler:definition:type:syntax:terminalIdTypeExpr has no forward equations

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

		public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];



	/**
	 * Starts as whatever was passed in, possibly an unevaluated value, and is overwritten with the
	 * demanded token by getChild__G_0.
	 */
	private Object child;

	/**
	 * Only isUniqueInvocation and location reach the base constructor; origin is not kept by this
	 * class.
	 */
	public PterminalIdTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	}
	/**
	 * Each shorter overload fills the missing arguments, with isUniqueInvocation false and origin
	 * null.
	 */
	public PterminalIdTypeExpr(final NOriginInfo origin, final Object child, final Object location) {
		this(origin, false, child, location);
	}
	public PterminalIdTypeExpr(final boolean isUniqueInvocation, final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}
	public PterminalIdTypeExpr(final Object child, final Object location) {
		this(null, child, location);
	}
	
	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip
	 * re-evaluation. The cast throws ClassCastException if the forced value is not a
	 * TTerminalId_tkwd.
	 */
	public final TTerminalId_tkwd getChild__G_0() {
		TTerminalId_tkwd result = (TTerminalId_tkwd) (Util.demand(child));
		child = result;
		return result;
	}

	/**
	 * Only index 0 is a child; any other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild__G_0();
		default:
			return null;
		}
	}
	/**
	 * Returns the field as stored, which may still be unevaluated if getChild__G_0 has not run
	 * yet.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.child;
		default:
			return null;
		}
	}
	/**
	 * No child has a declared decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	
	/**
	 * The index is an attribute number from Init; slots without an equation here stay null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Undecorating gives back this same node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	/**
	 * Because this reports false, evalForward is not expected to be called, and it throws if it
	 * is.
	 */
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:terminalIdTypeExpr erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:terminalIdTypeExpr";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}
	
	// initialization method; called by runtime
	static void initProductionAttributeDefinitions() {

		// decorated access handlers
		{ // silver:langutil:unparse occurs on silver:compiler:definition:type:syntax:TypeExpr
			// Ignores the context and builds a new StringCatter of the fixed keyword text on each
			// evaluation.
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// trivial equation
					return new StringCatter("TerminalId");
				}
			};
		}
		{ // silver:compiler:definition:type:typerep occurs on silver:compiler:definition:type:syntax:TypeExpr
			// Builds a new PterminalIdType with a false argument on each evaluation, independent
			// of the child token.
			synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// trivial equation
					return new PterminalIdType(false);
				}
			};
		}
	}// End of initProductionAttributeDefinitions

	
	@Override
	public RTTIManager.Prodleton<PterminalIdTypeExpr> getProdleton() {
		return prodleton;
	}
	
	/**
	 * A single shared instance is returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PterminalIdTypeExpr> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PterminalIdTypeExpr> {
		public PterminalIdTypeExpr reify(NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			int locationIndex = 0;
			// Checked only when assertions are enabled; annotationASTs[0] below relies on the
			// lengths matching.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			// Unification must succeed against TypeExpr; asking for any other nonterminal type
			// throws a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:terminalIdTypeExpr AST.");
			}
			// Exactly one child AST is accepted; zero or two children throw.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:terminalIdTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[1];
			expectedAnnotationNames[0] = "silver:core:location";
			// Names must equal exactly the one-element array holding the location annotation, so a
			// missing, extra or differently named annotation throws.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:syntax:terminalIdTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object child = null;
			Object location = null;
				try {
					// A failure here is rewrapped with the production name, child name _G_0, child
					// count 1 and index 0, so the trace shows which child failed.
					child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TerminalId_tkwd"), childASTs[0]);
				} catch(SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:terminalIdTypeExpr", "_G_0", 1, 0, e);
				}
			 try {
				 location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			 } catch (SilverException e) {
				 throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:terminalIdTypeExpr", "silver:core:location", e);
			 }

			// The node is built with a null origin and isUniqueInvocation false through the
			// two-argument constructor.
			return new PterminalIdTypeExpr(child, location);
		}
		/**
		 * Reads children[0] and annos[0] by position with no length checks, so an empty array
		 * throws ArrayIndexOutOfBoundsException.
		 */
		public PterminalIdTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			final Object child = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new PterminalIdTypeExpr(child, location);
		}
		public String getName() {
			return "silver:compiler:definition:type:syntax:terminalIdTypeExpr";
		}
		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
			return NTypeExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::TypeExpr ::= 'TerminalId' ";
		}
		public int getChildCount() {
			return 1;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final NodeFactory<NTypeExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeExpr> {
		@Override
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is not used; children[0] becomes the child and annotations[0] the
			// location.
			return new PterminalIdTypeExpr(children[0], annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Encodes the constructor as a curried function of arity one with the named parameter
			// location, applied first to TerminalId_tkwd and then to Location, yielding TypeExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:type:syntax:TerminalId_tkwd")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:terminalIdTypeExpr";
		}
	}

}
