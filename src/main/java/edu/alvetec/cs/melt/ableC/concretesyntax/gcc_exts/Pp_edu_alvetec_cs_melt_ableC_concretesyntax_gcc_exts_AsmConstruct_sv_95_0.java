/*
 * Represents one parse-tree node for an inline-assembly argument written as a string constant, a
 * colon, operands, two colons with nothing between them, and clobbers, and turns it into the
 * abstract-syntax asmArgument term. Children are held as possibly-lazy objects and are forced on
 * first access through the getChild methods, which cache the forced value back into the field. The
 * one synthesized attribute, set up by initProductionAttributeDefinitions, combines the children's
 * own ast values and passes an empty operand list for the section between the second and third
 * colons. The nested Prodleton rebuilds nodes from reflective ASTs or raw arrays, and Factory
 * builds them from arrays in the same six-children-then-one-annotation order.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmArgument;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmOps;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0 extends NAsmArgument_c 
{
	// Child index constants follow constructor order; the three colon children appear as _G_4,
	// _G_2 and _G_1, so index 1 is colon1, index 3 is colon2 and index 4 is colon3.
	public static final int i_s = 0;
	public static final int i__G_4 = 1;
	public static final int i_asmOps1 = 2;
	public static final int i__G_2 = 3;
	public static final int i__G_1 = 4;
	public static final int i_asmC = 5;

	// Count of local attributes taken from Init; it sizes every per-local array below, so those
	// arrays and this count must stay in step.
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0;

	// Occurs
	public static final String[] occurs_local = new String[num_local_attrs];
	// Synthesized attributes
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	// Inherited attributes
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	// Six entries, one per child, all -1.
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Entries at positions 1, 3 and 4 are null because those children are colon terminals, while
	// the others name the nonterminal type expected at that index.
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c", null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c", null, null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c" };

	static {
		// Only the three nonterminal children get inherited-attribute arrays, each sized by its
		// own nonterminal's inherited count; the colon slots stay null.
		childInheritedAttributes[i_s] = new Lazy[NStringConstant_c.num_inh_attrs];
		childInheritedAttributes[i_asmOps1] = new Lazy[NAsmOperands_c.num_inh_attrs];
		childInheritedAttributes[i_asmC] = new Lazy[NAsmClobbers_c.num_inh_attrs];
	}

	// Child values
	private Object s;
	// Each child field may hold an unevaluated thunk until its getChild method forces it and
	// stores the result back.
	private Object colon1;
	private Object asmOps1;
	private Object colon2;
	private Object colon3;
	private Object asmC;
	// Stores the six children exactly as given, forced or not; isUniqueInvocation and location go
	// to the superclass.
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object colon3, final Object asmC, final Object location)
	{
		super(isUniqueInvocation, location);
	
			this.s = s;
			this.colon1 = colon1;
			this.asmOps1 = asmOps1;
			this.colon2 = colon2;
			this.colon3 = colon3;
			this.asmC = asmC;
	
	}
	// Overload that passes false for isUniqueInvocation.
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0(final NOriginInfo origin, final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object colon3, final Object asmC, final Object location)
	{
		this(origin, false, s, colon1, asmOps1, colon2, colon3, asmC, location);
	}
	// Overload that passes a null origin.
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0(final boolean isUniqueInvocation, final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object colon3, final Object asmC, final Object location)
	{
		this(null, isUniqueInvocation, s, colon1, asmOps1, colon2, colon3, asmC, location);
	}
	// Shortest overload: null origin and, through the chained call, false for isUniqueInvocation.
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0(final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object colon3, final Object asmC, final Object location)
	{
		this(null, s, colon1, asmOps1, colon2, colon3, asmC, location);
	}
	

	// Child Access Methods
	public  final  NStringConstant_c getChild_s() {
		// Util.demand forces a thunk if needed; writing the result back into the field means later
		// calls skip both evaluation and any repeated work.
		final NStringConstant_c result = (NStringConstant_c) Util.demand(s);
		s = result;
		return result;
	}
	public  final  TColon_t getChild__G_4() {
		final TColon_t result = (TColon_t) Util.demand(colon1);
		colon1 = result;
		return result;
	}
	public  final  NAsmOperands_c getChild_asmOps1() {
		final NAsmOperands_c result = (NAsmOperands_c) Util.demand(asmOps1);
		asmOps1 = result;
		return result;
	}
	public  final  TColon_t getChild__G_2() {
		final TColon_t result = (TColon_t) Util.demand(colon2);
		colon2 = result;
		return result;
	}
	public  final  TColon_t getChild__G_1() {
		final TColon_t result = (TColon_t) Util.demand(colon3);
		colon3 = result;
		return result;
	}
	public  final  NAsmClobbers_c getChild_asmC() {
		final NAsmClobbers_c result = (NAsmClobbers_c) Util.demand(asmC);
		asmC = result;
		return result;
	}
	// Maps an index 0 to 5 onto the forcing accessors; any other index yields null rather than
	// throwing.
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_s();
			case 1: return getChild__G_4();
			case 2: return getChild_asmOps1();
			case 3: return getChild__G_2();
			case 4: return getChild__G_1();
			case 5: return getChild_asmC();
			default: return null;
		}
	}
	// Same mapping as getChild but returns the stored object without forcing it, so it may be a
	// thunk.
	public Object getChildLazy(final int index) {
		switch(index) {
				case 0: return s;
				case 1: return colon1;
				case 2: return asmOps1;
				case 3: return colon2;
				case 4: return colon3;
				case 5: return asmC;
			default: return null;
		}
	}
	
	// No child has a decoration site, so every index, valid or not, gives null.
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 6;
	}

	// Looks up a shared static table, so all instances of this production use the same
	// synthesized-attribute definitions.
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	// Nonterminal children are undecorated through the context at their indices, while the colon
	// terminals and the location annotation are reused directly.
	public Node evalUndecorate(final DecoratedNode context) { return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0(context.childUndecoratedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0.i_s), colon1, context.childUndecoratedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0.i_asmOps1), colon2, colon3, context.childUndecoratedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0.i_asmC), anno_silver_core_location); }
	// The production never forwards; evalForward throws if asked, which would show an
	// inconsistency elsewhere.
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0 erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public  final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public  final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0"; }
	// Always reports the AsmArgument_c nonterminal type.
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"); }
	
	static void initProductionAttributeDefinitions() {
			
		
			
			// Defines the ast attribute of AsmArgument_c for this production; must run before any
			// instance is decorated and asked for it.
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context)
				{
					OriginContext originCtx = context.originCtx;
					// The children's ast values are passed as lazy references from
					// childDecoratedSynthesizedLazy, so they are computed only if the asmArgument
					// term demands them; the third argument is a noneAsmOps term standing for the
					// empty section between the second and third colons.
					final PasmArgument result = new PasmArgument(false, context.childDecoratedSynthesizedLazy(i_s, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c), context.childDecoratedSynthesizedLazy(i_asmOps1, edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c), new PnoneAsmOps(false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Location of the empty operand list: the node that was decorated is
							// recovered from the context and its location annotation read,
							// evaluated only when demanded.
							return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
						}
					})), context.childDecoratedSynthesizedLazy(i_asmC, edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmClobbers_c), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Same lookup supplies the location annotation of the resulting
						// asmArgument term.
						return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
					}
				}));
					return result;
				}
			};

	}
	// Runtime type information for this production, used for reflection and direct construction.
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0> {
		/**
		 * Rebuilds a node from a reflective AST: checks the result type, the child count and the
		 * annotation names, then reifies children in index order and finally the location
		 * annotation.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
		{
			// Do these arrays match?
			assert annotationNames.length == annotationASTs.length;
			int counter;
			counter = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
			// Unification fails when the caller asks for a type other than AsmArgument_c, and a
			// SilverError names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0 AST.");
			}
			// Exactly six child ASTs are needed; for example five would throw here before any
			// child is reified.
			if(childASTs.length != 6) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0 expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals checks both length and order, so the names must be exactly the single
			// entry silver:core:location; an empty array fails.
			if(!Arrays.equals(annotationNames,expectedAnnotationNames))
			{
				throw new SilverError( "Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "." );
			}
			Object s;
			Object colon1;
			Object asmOps1;
			Object colon2;
			Object colon3;
			Object asmC;
			Object location;
			try {
				// Each child failure is rethrown as a ChildReifyTraceException carrying the child
				// name, the total of six and its index, here 0.
				s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0", "s", 6, 0, e);
			}
			try {
				// All three colons are reified as Colon_t terminals at indices 1, 3 and 4.
				colon1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0", "_G_4", 6, 1, e);
			}
			try {
				asmOps1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0", "asmOps1", 6, 2, e);
			}
			try {
				colon2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0", "_G_2", 6, 3, e);
			}
			try {
				colon3 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[4]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0", "_G_1", 6, 4, e);
			}
			try {
				asmC = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c"), childASTs[5]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0", "asmC", 6, 5, e);
			}
			try {
				// counter restarts at 0, so the location comes from annotationASTs[0], the only
				// annotation.
				counter = 0;
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[counter ++]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0(s, colon1, asmOps1, colon2, colon3, asmC, location);
		}
		
		/**
		 * Builds a node straight from arrays with no type or count checks; children must hold at
		 * least six entries in constructor order and annos at least one, or indexing throws.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			final Object s = children[counter ++];
			final Object colon1 = children[counter ++];
			final Object asmOps1 = children[counter ++];
			final Object colon2 = children[counter ++];
			final Object colon3 = children[counter ++];
			final Object asmC = children[counter ++];
			// Resetting counter makes the annotation read start at annos[0].
			counter = 0;
			final Object location = annos[counter ++];
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0(s, colon1, asmOps1, colon2, colon3, asmC, location);
		}
		
		public String getName()
		{
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0";
		}
		
		public RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton()
		{
			return NAsmArgument_c.nonterminalton;
		}
		
		public String getTypeUnparse()
		{
			// Readable signature of the production, matching the six children and result type
			// checked in reify.
			return " => top::AsmArgument_c ::= s::StringConstant_c \':\' asmOps1::AsmOperands_c \':\' \':\' asmC::AsmClobbers_c ";
		}
		
		/**
		 * Must agree with getNumberOfChildren and the length check in reify.
		 */
		public int getChildCount()
		{
			return 6;
		}
		
		/**
		 * One annotation, location.
		 */
		public int getAnnoCount()
		{
			return 1;
		}
		
		public String[] getOccursInh()
		{
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0.occurs_inh;
		}
		
		public String[] getChildTypes()
		{
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes()
		{
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0> getProdleton() { return prodleton; }
	// Single shared Prodleton returned by getProdleton.
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0> prodleton = new Prodleton();
	public final static class Factory extends NodeFactory<NAsmArgument_c>
	{
		/**
		 * Children are taken from indices 0 to 5 in constructor order and the location from
		 * annotations[0].
		 */
		public final NAsmArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried function type built from the inside out: a six-argument function with one
			// named location argument is applied in turn to the six child types, then the Location
			// type, and the outermost application gives the AsmArgument_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { "location"}),
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")),
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")),
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c")),
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")),
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")),
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c")),
								new BaseTypeRep("silver:core:Location")),
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0";
		}
	}
	// Shared factory instance for building this production from argument arrays.
	public static final NodeFactory<NAsmArgument_c> factory = new Factory();
	
}
