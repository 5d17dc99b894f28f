/*
 * Builds and serves a primary-expression node for the shape 'inst' id '<' args '>' '(' ')', with
 * seven children and one location annotation. Children are kept as plain Objects that may still be
 * unevaluated. The typed getters force each child and cache the result. All attribute tables are
 * static, so every instance shares them. The only equation defined here is the ast attribute,
 * which turns the identifier's and the template arguments' ast values into a
 * PtemplateDirectCallExpr with an empty argument list. The nested Prodleton rebuilds nodes from
 * reflected AST values or from arrays, and the nested Factory builds them from arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateDirectCallExpr;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.TInst_t;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.NTemplateArguments_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0 extends NPrimaryExpr_c {
	/**
	 * Child positions 0 to 6 follow the constructor parameter order and the getChild switch; the
	 * ast rule uses i_id and i_args to reach children 1 and 3.
	 */
	public static final int i__G_6 = 0;
	public static final int i_id = 1;
	public static final int i__G_4 = 2;
	public static final int i_args = 3;
	public static final int i__G_2 = 4;
	public static final int i__G_1 = 5;
	public static final int i__G_0 = 6;
	/**
	 * Only positions 1 and 3 name a nonterminal type; the null entries are the token children
	 * (TInst_t, TLessThan_t, TGreaterThan_t, TLParen_t, TRParen_t), matching the static block that
	 * allocates inherited-attribute arrays for 1 and 3 alone.
	 */
	public static final String[] childTypes = {
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c",
		null,
		"edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c",
		null,
		null,
		null
	};
	/**
	 * The size comes from Init and fixes the length of every per-local table below; all of these
	 * tables are static and therefore shared by all instances of this node.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0;
	public static final String[] occurs_local = new String [num_local_attrs];
	/**
	 * Sized by num_syn_attrs from NPrimaryExpr_c; initProductionAttributeDefinitions fills only
	 * the ast slot, so every other slot stays null here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, seven in all; rows 0, 2, 4, 5 and 6 stay null because those children are
	 * tokens.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Each array is sized by the child type's own inherited-attribute count, so equations for
		// that child can be stored by that type's attribute index.
		childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NTemplateArguments_c.num_inh_attrs];
	}
	
	/**
	 * The origin argument is not kept by this constructor; isUniqueInvocation and location go to
	 * the superclass, and each child is stored exactly as passed, possibly as a thunk that a
	 * getter forces later.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_inst, final Object c_id, final Object c_lessThan, final Object c_args, final Object c_greaterThan, final Object c_lParen, final Object c_rParen, final Object location) {
		super(isUniqueInvocation, location);
		this.child_inst = c_inst;
		this.child_id = c_id;
		this.child_lessThan = c_lessThan;
		this.child_args = c_args;
		this.child_greaterThan = c_greaterThan;
		this.child_lParen = c_lParen;
		this.child_rParen = c_rParen;
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0(final NOriginInfo origin, final Object c_inst, final Object c_id, final Object c_lessThan, final Object c_args, final Object c_greaterThan, final Object c_lParen, final Object c_rParen, final Object location) {
		this(origin, false, c_inst, c_id, c_lessThan, c_args, c_greaterThan, c_lParen, c_rParen, location);
	}
	/**
	 * Supplies a null origin and delegates to the full constructor.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0(final boolean isUniqueInvocation, final Object c_inst, final Object c_id, final Object c_lessThan, final Object c_args, final Object c_greaterThan, final Object c_lParen, final Object c_rParen, final Object location) {
		this(null, isUniqueInvocation, c_inst, c_id, c_lessThan, c_args, c_greaterThan, c_lParen, c_rParen, location);
	}
	/**
	 * The shortest form ends up with a null origin and isUniqueInvocation false, and it is the
	 * form used by evalUndecorate, reify, constructDirect and the Factory.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0(final Object c_inst, final Object c_id, final Object c_lessThan, final Object c_args, final Object c_greaterThan, final Object c_lParen, final Object c_rParen, final Object location) {
		this(null, c_inst, c_id, c_lessThan, c_args, c_greaterThan, c_lParen, c_rParen, location);
	}
	
	private Object child_inst;
	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip that
	 * evaluation; the other six getters below follow the same force-and-cache pattern, and the
	 * cast fails with ClassCastException if the value has another type.
	 */
	public final TInst_t getChild__G_6() {
		TInst_t result = (TInst_t)Util.demand(this.child_inst);
		this.child_inst = result;
		return result;
	}
	
	private Object child_id;
	public final NIdentifier_c getChild_id() {
		NIdentifier_c result = (NIdentifier_c)Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}
	
	private Object child_lessThan;
	public final TLessThan_t getChild__G_4() {
		TLessThan_t result = (TLessThan_t)Util.demand(this.child_lessThan);
		this.child_lessThan = result;
		return result;
	}
	
	private Object child_args;
	public final NTemplateArguments_c getChild_args() {
		NTemplateArguments_c result = (NTemplateArguments_c)Util.demand(this.child_args);
		this.child_args = result;
		return result;
	}
	
	private Object child_greaterThan;
	public final TGreaterThan_t getChild__G_2() {
		TGreaterThan_t result = (TGreaterThan_t)Util.demand(this.child_greaterThan);
		this.child_greaterThan = result;
		return result;
	}
	
	private Object child_lParen;
	public final TLParen_t getChild__G_1() {
		TLParen_t result = (TLParen_t)Util.demand(this.child_lParen);
		this.child_lParen = result;
		return result;
	}
	
	private Object child_rParen;
	public final TRParen_t getChild__G_0() {
		TRParen_t result = (TRParen_t)Util.demand(this.child_rParen);
		this.child_rParen = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		// Forces the child through its getter; any index outside 0 to 6 yields null instead of an
		// exception.
		switch(index) {
			case 0: return this.getChild__G_6();
			case 1: return this.getChild_id();
			case 2: return this.getChild__G_4();
			case 3: return this.getChild_args();
			case 4: return this.getChild__G_2();
			case 5: return this.getChild__G_1();
			case 6: return this.getChild__G_0();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing it, so the caller may get a thunk or a value
		// depending on whether a getter has already run.
		switch(index) {
			case 0: return this.child_inst;
			case 1: return this.child_id;
			case 2: return this.child_lessThan;
			case 3: return this.child_args;
			case 4: return this.child_greaterThan;
			case 5: return this.child_lParen;
			case 6: return this.child_rParen;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site here, so null comes back for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 7;
	}
	
	/**
	 * Reads the shared table; the result is null for any attribute that has no equation on this
	 * node.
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
	 * Token children are reused as stored, while children 1 and 3 come from
	 * context.childUndecoratedLazy because those are the decorated nonterminal children; the
	 * location annotation is carried over unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0(this.child_inst, context.childUndecoratedLazy(1), this.child_lessThan, context.childUndecoratedLazy(3), this.child_greaterThan, this.child_lParen, this.child_rParen, this.anno_silver_core_location);
	}
	
	/**
	 * Always throws; it agrees with hasForward returning false, so callers must check hasForward
	 * before asking for a forward.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0 erroneously claimed to forward");
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * This shared table has num_inh_attrs slots, and this node fills none of them.
	 */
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
	
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0";
	}
	
	/**
	 * A new BaseTypeRep is created on each call, which matches the type that reify checks against.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
	}
	
	
	
	/**
	 * Installs the ast equation into the shared synthesizedAttributes table; it has to run before
	 * any node of this kind is asked for ast, or getSynthesized returns null for that slot.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// childDecoratedSynthesizedLazy defers the children's ast values until the call
				// node needs them; PnilExpr stands for the empty argument list that the literal
				// '(' ')' allows, and the location is handed over as a thunk.
				return new PtemplateDirectCallExpr(false, context.childDecoratedSynthesizedLazy(i_id,edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), context.childDecoratedSynthesizedLazy(i_args,edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArguments_c), new PnilExpr(false), new Thunk(new Thunk.Evaluable() {
		
					public final Object eval() {
						// When forced, this asks PgetTermThatWasDecorated for the term behind this
						// decorated node, under a fresh OriginContext on that node, casts it to
						// Alocation and reads its location annotation.
						return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
		
				}));
			}
		};
	}
	
    /**
     * Runtime type information for this production: reify checks the type, the child count and the
     * annotation names before it rebuilds a node, and constructDirect fills the node from arrays.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0> {
        @Override
        public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
            // Holds only when assertions are on; otherwise a length mismatch surfaces later as an
            // index error or a failed name check.
            assert(annotationNames.length == annotationASTs.length);
            // Location is the only expected annotation, so it sits at index 0 of annotationASTs.
            int ia_location = 0;
            final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
            // Unification lets a result type such as a type variable match PrimaryExpr_c; any
            // other nonterminal raises SilverError.
            if (!TypeRep.unify(resultType, givenType)) 
               throw new SilverError("reify is constructing " +
                  resultType.toString() + ", but found " + givenType.toString() +
                  " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0 AST.");
            // Exactly seven child ASTs are required, one for each token and nonterminal in the
            // syntax shape.
            if (childASTs.length != 7) 
               throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0 expected 7 child(ren), but got " +childASTs.length+ ".");
            final String[] expectedAnnotationNames = {
        	    "silver:core:location"
            };
            // Arrays.equals needs the same names in the same order, so with one expected name any
            // missing, extra or renamed annotation is rejected.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
              throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0 expected " +
                  Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + 
                  Util.namesToString(annotationNames, "none") +  ".");
            }
            
            // Child 0:
            Object c_inst = null;
            // Each child is reified against its declared type in order 0 to 6, so the first
            // failure stops the rebuild; the wrapper records the child name, the total of 7 and
            // the index so the error can be traced to its position.
            try {
              c_inst = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instKeyword:Inst_t"), childASTs[0]);
            } catch (SilverException e) {
              throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0", "_G_6", 7, 0, e);
            }
            // Child 1:
            Object c_id = null;
            try {
              c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]);
            } catch (SilverException e) {
              throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0", "id", 7, 1, e);
            }
            // Child 2:
            Object c_lessThan = null;
            try {
              c_lessThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[2]);
            } catch (SilverException e) {
              throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0", "_G_4", 7, 2, e);
            }
            // Child 3:
            Object c_args = null;
            try {
              c_args = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c"), childASTs[3]);
            } catch (SilverException e) {
              throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0", "args", 7, 3, e);
            }
            // Child 4:
            Object c_greaterThan = null;
            try {
              c_greaterThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[4]);
            } catch (SilverException e) {
              throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0", "_G_2", 7, 4, e);
            }
            // Child 5:
            Object c_lParen = null;
            try {
              c_lParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[5]);
            } catch (SilverException e) {
              throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0", "_G_1", 7, 5, e);
            }
            // Child 6:
            Object c_rParen = null;
            try {
              c_rParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[6]);
            } catch (SilverException e) {
              throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0", "_G_0", 7, 6, e);
            }
            
            // Annotation 0:
            // "silver:core:location"
            Object location = null;
            try {
              // The location is reified as silver:core:Location; a failure is wrapped with the
              // annotation name.
              location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_location]);
            } catch (SilverException e) {
             throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0",
             "silver:core:location", e);
            }
            
            // All eight reified parts go to the shortest constructor, in the same order as
            // childTypes plus the annotation.
            return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0(c_inst, c_id, c_lessThan, c_args, c_greaterThan, c_lParen, c_rParen, location);
        }
        
    	@Override
    	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0 constructDirect(final Object[] children, final Object[] annos) {
    		// The counter walks children 0 to 6 and then restarts at 0 for annotations; nothing
    		// checks the array lengths, so a short array throws ArrayIndexOutOfBoundsException.
    		int counter = 0;
    		final Object c_inst = children[counter];
    		counter++;
    		final Object c_id = children[counter];
    		counter++;
    		final Object c_lessThan = children[counter];
    		counter++;
    		final Object c_args = children[counter];
    		counter++;
    		final Object c_greaterThan = children[counter];
    		counter++;
    		final Object c_lParen = children[counter];
    		counter++;
    		final Object c_rParen = children[counter];
    		counter++;
    		
    		counter = 0;
    		final Object location = annos[counter];
    		counter++;
    		
    		return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0(c_inst, c_id, c_lessThan, c_args, c_greaterThan, c_lParen, c_rParen, location);
    	}
        
        public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0"; }
        public RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
           return NPrimaryExpr_c.nonterminalton;
        }
        /**
         * This string spells out the matched syntax, with id and args as the only named children.
         */
        public String getTypeUnparse() { return " => top::PrimaryExpr_c ::= 'inst' id::Identifier_c '<' args::TemplateArguments_c '>' '(' ')' "; }
        public int getChildCount() { return 7; }
        public int getAnnoCount() { return 1; }
        /**
         * occurs_inh is inherited from NPrimaryExpr_c.
         */
        public String[] getOccursInh() { return occurs_inh; }
        public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0.childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0.childInheritedAttributes; }
    }
    
    /**
     * Returns the single static Prodleton shared by all instances.
     */
    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0> getProdleton() { return prodleton; }
    
    public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0> prodleton = new Prodleton();
    public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();

    public static final class Factory extends NodeFactory<NPrimaryExpr_c> {
    
    	/**
    	 * Children are read from fixed positions 0 to 6 and the location from annotations[0];
    	 * originCtx is not passed on, so the new node's origin is null.
    	 */
    	public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    		return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
    	}
    
    	@Override
    	public final AppTypeRep getType() {
    		// The function type takes 7 children and one named annotation, location; the type is
    		// applied in turn to the seven child types, then to Location, and finally to the
    		// PrimaryExpr_c result.
    		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instKeyword:Inst_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
    	}
    
    	@Override
    	public final String toString() {
    		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_36_0";
    	}
    }
}
