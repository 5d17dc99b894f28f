/*
 * Represents a parsed primary expression made of a template identifier followed by an empty pair
 * of parentheses, and turns it into an abstract-syntax direct call whose argument list is empty.
 * Constructors store the three children and a location. Each child is kept as a possibly
 * unevaluated value and is forced and cached the first time a typed getter or getChild asks for
 * it. The static tables hold attribute definitions shared by every instance;
 * initProductionAttributeDefinitions fills the synthesized entry, so it must run before a node is
 * asked for that attribute. The nested Prodleton rebuilds a node from a reflected AST after
 * checking its shape, and Factory builds one from positional arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr;

import common.DecoratedNode;
import common.RTTIManager;
import common.TypeRep;

import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0 extends NPrimaryExpr_c {
	/**
	 * Main constructor; the other three delegate here, defaulting isUniqueInvocation to false and
	 * origin to null. Children are stored exactly as passed, so a thunk passed in stays
	 * unevaluated until a getter demands it.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c_lparen, final Object c_rparen, final Object location) {
		super(isUniqueInvocation, location);
		this.child_id = c_id;
		this.child_lparen = c_lparen;
		this.child_rparen = c_rparen;
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0(final NOriginInfo origin, final Object c_id, final Object c_lparen, final Object c_rparen, final Object location) {
		this(origin, false, c_id, c_lparen, c_rparen, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0(final boolean isUniqueInvocation, final Object c_id, final Object c_lparen, final Object c_rparen, final Object location) {
		this(null, isUniqueInvocation, c_id, c_lparen, c_rparen, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0(final Object c_id, final Object c_lparen, final Object c_rparen, final Object location) {
		this(null, c_id, c_lparen, c_rparen, location);
	}
	private Object child_id;
	/**
	 * Forces the stored value with common.Util.demand, casts it, and writes the result back into
	 * the field, so later calls skip evaluation and return the same object.
	 */
	public final TTemplateIdentifier_t getChild_id() {
		final TTemplateIdentifier_t result = (TTemplateIdentifier_t) common.Util.demand(child_id);
		child_id = result;
		return result;
	}
	private Object child_lparen;
	/**
	 * Same force-and-cache pattern as getChild_id, for the '(' token held at child index 1.
	 */
	public final TLParen_t getChild__G_1() {
		final TLParen_t result = (TLParen_t) common.Util.demand(child_lparen);
		child_lparen = result;
		return result;
	}
	private Object child_rparen;
	/**
	 * Same force-and-cache pattern, for the ')' token held at child index 2.
	 */
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) common.Util.demand(child_rparen);
		child_rparen = result;
		return result;
	}
	/**
	 * Child positions used by getChild and getChildLazy: 0 is the identifier, 1 the left
	 * parenthesis and 2 the right parenthesis.
	 */
	public static final int i_id = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	/**
	 * No child has a recorded type name or inherited-context type variable: all three slots are
	 * null and -1.
	 */
	public static final String[] childTypes = {null, null, null};
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	/**
	 * Forces the child and caches it through the typed getters; an index outside 0 to 2 yields
	 * null rather than an exception.
	 */
	public final Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_id();
			case 1: return this.getChild__G_1();
			case 2: return this.getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, so a pending thunk comes back as is; before any
	 * getter runs this is whatever the constructor received.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_id;
			case 1: return this.child_lparen;
			case 2: return this.child_rparen;
			default: return null;
		}
	}
	/**
	 * The switch has only a default branch, so null comes back for every index.
	 */
	@Override
	public final common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	
	/**
	 * The local-attribute count comes from the package Init class; the arrays below are sized by
	 * it and shared by all instances of this production.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Indexed by the host nonterminal's synthesized-attribute numbers; within this class only the
	 * ast slot is filled, in initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NPrimaryExpr_c.num_syn_attrs];
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * One row per child, three in all; getChildInheritedAttributes reads row key directly, so key
	 * must be 0 to 2.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * A node of this production is returned as its own undecorated form.
	 */
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}
	
	@Override
	public final boolean hasForward() {
		return false;
	}
	/**
	 * hasForward reports false, so this path is not meant to be taken; reaching it throws
	 * SilverInternalError.
	 */
	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0 erroneously claimed to forward");
	}
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPrimaryExpr_c.num_inh_attrs];
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	@Override
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final common.Lazy getLocalDecSite(final int key) {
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
	public final String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
	}
	/**
	 * Registers the ast synthesized attribute. For input such as foo() it builds a direct call
	 * whose name is the identifier's lexeme with that token's location, whose argument list is an
	 * empty PnilExpr, and whose own location is looked up lazily.
	 */
	static void initProductionAttributeDefinitions() {
		
		// Synthesized Definitions
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new common.Lazy(){
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// childAsIs(0) gives the identifier token as stored, read once for its lexeme and
				// once for its location; the final argument is a Thunk, so the location annotation
				// of the decorated term is fetched only when the call's location is first needed.
				return new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateInferredDirectCallExpr(
					false,
					new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(
						false,
						((TTemplateIdentifier_t) context.childAsIs(0)).lexeme,
						((TTemplateIdentifier_t) context.childAsIs(0)).location
					),
					new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr(false),
					new common.Thunk(new common.Thunk.Evaluable(){ public final Object eval() { return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }})
				);
			}
		};
		
	}
	
	/**
	 * Single shared Prodleton instance; getProdleton returns it.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0> {
		public Prodleton() {}
		/**
		 * Checks run in order: the result type must unify with PrimaryExpr_c, there must be
		 * exactly 3 child ASTs, and the annotation names must be exactly silver:core:location; any
		 * mismatch throws SilverError before a child is reified.
		 */
		@Override
		public final Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;
			final TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0 AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals compares length and order, so an extra, missing or renamed annotation
			// fails here.
			if (!java.util.Arrays.equals(annotationNames, new String[]{"silver:core:location"})) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0 expected "+ common.Util.namesToString(new String[]{"silver:core:location"}, "no") +" annotation(s), but got "+ common.Util.namesToString(annotationNames, "none") +".");
			}
			 Object c_id;
			// Each child is reified against its expected type; a failure is rethrown as
			// ChildReifyTraceException with the production name, child name, child count and
			// position, e.g. a bad ')' AST reports "_G_0" at position 2 of 3.
			try {
				c_id = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:TemplateIdentifier_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0", "id", 3, 0, e);
			}
			 Object c_lparen;
			try {
				c_lparen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0", "_G_1", 3, 1, e);
			}
			 Object c_rparen;
			try {
				c_rparen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0", "_G_0", 3, 2, e);
			}
			 Object location;
			try {
				// The name check above guarantees exactly one annotation, so index 0 exists; a
				// failure here is reported as AnnotationReifyTraceException naming
				// silver:core:location.
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0", "silver:core:location", e);
			}
			// Uses the four-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0(c_id, c_lparen, c_rparen, location);
		}
		@Override
		public final Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children are read positionally as id, '(' and ')'; counter is reset to 0 so the
			// location is taken from annos[0]. No length check is made, so shorter arrays throw
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_id = children[counter]; counter++;
			final Object c_lparen = children[counter]; counter++;
			final Object c_rparen = children[counter]; counter++;
			counter = 0;
			final Object location = annos[counter]; counter++;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0(c_id, c_lparen, c_rparen, location);
		}
		
		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
			return NPrimaryExpr_c.nonterminalton;
		}
		/**
		 * Human-readable signature of the production: the identifier plus the two parenthesis
		 * terminals, producing PrimaryExpr_c.
		 */
		@Override
		public String getTypeUnparse() {
			return " => top::PrimaryExpr_c ::= id::TemplateIdentifier_t '(' ')' ";
		}
		/**
		 * Must agree with childASTs.length checked in reify and with getNumberOfChildren.
		 */
		@Override
		public int getChildCount() {
			return 3;
		}
		/**
		 * One annotation, location, matching the name check in reify.
		 */
		@Override
		public int getAnnoCount() {
			return 1;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * invoke ignores originCtx and passes children 0 to 2 and annotations[0] straight to the
	 * four-argument constructor, so the arrays must already be in id, '(' , ')' order.
	 */
	public static final common.NodeFactory<NPrimaryExpr_c> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NPrimaryExpr_c> {
		public Factory() {}
		@Override
		public final NPrimaryExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0(children[0], children[1], children[2], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:TemplateIdentifier_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_31_0";
		}
	}
}
