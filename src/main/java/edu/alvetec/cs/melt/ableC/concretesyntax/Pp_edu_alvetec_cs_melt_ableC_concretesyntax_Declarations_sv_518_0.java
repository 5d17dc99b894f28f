/*
 * Represents the postfix-modifier production whose shape is '[' q::TypeQualifierList_c '*' ']', as
 * getTypeUnparse spells it out. Each instance holds its four children as possibly unevaluated
 * values, which the getChild accessors force and cache. All attribute tables are static arrays
 * shared by every instance and filled in by initProductionAttributeDefinitions. The ast attribute
 * builds an array type with a star size from the inherited givenType and the typeQualifiers of
 * child q. Factory, constructDirect and reify build instances from child arrays or from reflected
 * ASTs, and the production never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings({"unused", "unchecked", "cast"}) public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0 extends NPostfixModifier_c {

	// Child slot indices in constructor order: 0 is the left bracket, 1 the qualifier list q, 2
	// the star and 3 the right bracket.
	public static final int i__G_3 = 0;
	public static final int i_q = 1;
	public static final int i__G_1 = 2;
	public static final int i__G_0 = 3;
	// Only index 1 carries a nonterminal type name; the three terminal slots hold null.
	public static final String[] childTypes = { null, "edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c", null, null };

	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0;
	
	/**
	 * Synthesized attributes
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixModifier_c.num_syn_attrs];

	// Only the q slot gets an inherited-attribute array, sized to the qualifier list's inherited
	// count; the terminal slots stay null.
	public static final Lazy [][] childInheritedAttributes = new Lazy [4][];
	static {
		childInheritedAttributes[i_q] = new Lazy [NTypeQualifierList_c.num_inh_attrs];
	}
	
	// These local tables all have length num_local_attrs and are indexed by the same local keys.
	public static final Lazy [] localAttributes = new Lazy [num_local_attrs];

	public static final Lazy [] localDecSites = new Lazy [num_local_attrs];
	
	public static final Lazy[][]  localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final Lazy[]  forwardInheritedAttributes = new Lazy[NPostfixModifier_c.num_inh_attrs];

	public static final boolean[]  localIsForward = new boolean[num_local_attrs];
	
	// Every one of the four children has -1 here.
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	public static final String[] occurs_local = new String[num_local_attrs];
	
 	// Child values
 	private Object childLBracket;
	private Object childQualifiers;
	private Object childStar;
	private Object childRBracket;

	// Defaults uniqueDecorator to false.
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0(final NOriginInfo __origin,  Object p_lBracket , Object p_qualifiers , Object p_star , Object p_rBracket , Object p_location) {
		this(__origin, false, p_lBracket,p_qualifiers,p_star,p_rBracket,p_location);
	}

	// The location goes to the superclass while the children are stored exactly as passed,
	// possibly unevaluated, until a getChild accessor forces them.
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0(final NOriginInfo __origin, final boolean uniqueDecorator, Object p_lBracket , Object p_qualifiers , Object p_star , Object p_rBracket , Object p_location) {
		super(uniqueDecorator, p_location);
		this.childLBracket = p_lBracket;
		this.childQualifiers = p_qualifiers;
		this.childStar = p_star;
		this.childRBracket = p_rBracket;
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0(final boolean uniqueDecorator,  Object p_lBracket , Object p_qualifiers , Object p_star , Object p_rBracket , Object p_location) {
		this(null, uniqueDecorator,p_lBracket,p_qualifiers,p_star,p_rBracket,p_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0(Object p_lBracket , Object p_qualifiers , Object p_star , Object p_rBracket , Object p_location) {
		this(null, false,p_lBracket,p_qualifiers,p_star,p_rBracket,p_location);
	}
	
	// demand forces the stored value and the result is written back, so later calls skip
	// evaluation; a value of another type fails at the cast.
	public final TLBracket_t getChild__G_3() {
		final TLBracket_t result = (TLBracket_t) common.Util.demand(childLBracket);
		childLBracket = result;
		return result;
	}

	public final NTypeQualifierList_c getChild_q() {
		final NTypeQualifierList_c result = (NTypeQualifierList_c) common.Util.demand(childQualifiers);
		childQualifiers = result;
		return result;
	}

	public final TStar_t getChild__G_1() {
		final TStar_t result = (TStar_t) common.Util.demand(childStar);
		childStar = result;
		return result;
	}

	public final TRBracket_t getChild__G_0() {
		final TRBracket_t result = (TRBracket_t) common.Util.demand(childRBracket);
		childRBracket = result;
		return result;
	}

	// Maps each slot index to its forcing accessor; any other index yields null rather than an
	// exception.
	public Object getChild(final int index) {
		switch(index) {
	case i__G_3: return getChild__G_3();
	case i_q: return getChild_q();
	case i__G_1: return getChild__G_1();
	case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	
	// Unlike getChild, returns the stored value without forcing it, so it may still be
	// unevaluated.
	public Object getChildLazy(final int index) {
		switch(index) {
	case i__G_3: return childLBracket;
	case i_q: return childQualifiers;
	case i__G_1: return childStar;
	case i__G_0: return childRBracket;
			default: return null;
		}
	}
	
	// No child has a decoration site, so every index returns null.
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 4;
	}

	// Entries stay null until initProductionAttributeDefinitions has filled the shared table.
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy [] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy [] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	// Builds an undecorated copy that reuses the same terminals and location but takes q from the
	// context's undecorated child, with uniqueDecorator false.
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0(
			childLBracket, 
			context.childUndecoratedLazy(i_q), 
			childStar, 
			childRBracket, 
			anno_silver_core_location
		);
	}

  // Because this is false, evalForward below is not expected to be reached, and it throws if it
  // is.
  public boolean hasForward() {
    return false;
  }

	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0 erroneously claimed to forward");
		
	}
	
	public Lazy[]    getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int key) {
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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
	}

  public static final class Factory extends NodeFactory<NPostfixModifier_c> {

    /**
     * children[0..3] map to lBracket, qualifiers, star and rBracket, and annotations[0] is the
     * location, so the arrays need at least four and one entries.
     */
    public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0(children[ 0 ], children[ 1 ], children[ 2 ], children[ 3 ], annotations[ 0 ]);
    }

    public final common.AppTypeRep getType() {
        // Curried function type with four positional arguments and the named location annotation,
        // applied in turn to the four child types and Location, with PostfixModifier_c as the
        // result.
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0";
    }

  } 
  // Single shared instance, also returned by getProdleton on every node.
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0> prodleton = new Prodleton();
  public static final NodeFactory<NPostfixModifier_c> factory = new Factory();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0> {
  
    public Prodleton() {
      super();
    }
  
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; otherwise mismatched arrays surface later as
      // index errors.
      assert(annotationNames.length == annotationASTs.length);
      final int ia_silver_core_location = 0;
      
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
      // The requested result type is unified with PostfixModifier_c before any child is read, so a
      // wrong target fails fast.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0 AST.");
      // Exactly four child ASTs are required; for example three children yields the message
      // "expected 4 child(ren), but got 3."
      if(childASTs.length != 4)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0 expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals requires the same names in the same order, so only the single location
      // annotation passes; an empty array is reported as "none".
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      // Each child is reified against its expected type; a failure is rewrapped with the
      // production name, the child name, the count 4 and the child index, so the trace shows which
      // child broke.
      Object _lBracket = null; try { _lBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
      } catch(final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0", "_G_3", 4, 0, e); }
      Object _qualifiers = null; try { _qualifiers = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[1]);
      } catch(final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0", "q", 4, 1, e); }
      Object _star = null; try { _star = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t"), childASTs[2]);
      } catch(final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0", "_G_1", 4, 2, e); }
      Object _rBracket = null; try { _rBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[3]);
      } catch(final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0", "_G_0", 4, 3, e); }
      // The location annotation is reified the same way, with failures wrapped in an annotation
      // trace instead.
      Object _silver_core_location = null; try { _silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
       } catch(final SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0", "silver:core:location", e); }
  
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0(_lBracket, _qualifiers, _star, _rBracket, _silver_core_location);
    }
  
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0 constructDirect(final Object[] children, final Object[] annos) {
      // Unlike reify, no counts or types are checked here; the counter simply walks children 0..3
      // and is then reset to read annos[0].
      int counter = 0;
      final Object _lBracket = children[counter];
      counter++;
      final Object _qualifiers = children[counter];
      counter++;
      final Object _star = children[counter];
      counter++;
      final Object _rBracket = children[counter];
      counter++;
      counter = 0;
      final Object _silver_core_location = annos[counter];
      counter++;
  
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0(_lBracket, _qualifiers, _star, _rBracket, _silver_core_location);
    }
  
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0";
    }
  
    @Override
    public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
      return NPostfixModifier_c.nonterminalton;
    }
  
    @Override
    public String getTypeUnparse() {
      // The quoted symbols are the terminals in slots 0, 2 and 3, and q is slot 1.
      return " => top::PostfixModifier_c ::= '[' q::TypeQualifierList_c '*' ']' ";
    }
    
    @Override
    public int getChildCount() {
      return 4;
    }
    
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
    	  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_518_0> getProdleton() {
    return prodleton;
  }
  // Fills the shared synthesized table; until this runs, getSynthesized returns null for these
  // attributes on every instance.
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      	common.OriginContext originCtx = context.originCtx;
      	// This production declares no parameter identifiers, so the attribute is always nothing.
      	return new silver.core.Pnothing(false);
      }
    }
    ;
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      	common.OriginContext originCtx = context.originCtx;
      	// The givenType and typeQualifiers arguments are passed as lazy thunks, so neither the
      	// inherited value nor q's synthesized attribute is computed until the array type asks for
      	// it; the size is always the star form.
      	return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithoutExpr(false, 
      context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), 
      context.childDecoratedSynthesizedLazy(i_q, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c), 
      new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstarArraySize(false));
      }
    }
    ;
  }
}
