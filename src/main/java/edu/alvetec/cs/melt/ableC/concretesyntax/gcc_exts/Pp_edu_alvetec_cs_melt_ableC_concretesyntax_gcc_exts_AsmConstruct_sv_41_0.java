/*
 * Defines one production of AsmArgument_c that has a single StringConstant_c child and one
 * location annotation. Its only attribute equation, for the langutil ast attribute, wraps the
 * child's ast in a PasmArgument with empty operand and clobber lists. The child is held lazily in
 * child_s and forced on the first getChild_s call. The static attribute tables are shared by every
 * instance, and the ast slot stays null until initProductionAttributeDefinitions fills it.
 * Prodleton rebuilds the node from a reflected AST after checking the type, the child count and
 * the annotation names, while Factory and constructDirect build it from positional arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmArgument;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmClobbers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmOps;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0 extends NAsmArgument_c {



  /**
   * Position of child s in every per-child array; the ast equation passes it to
   * childDecoratedSynthesizedLazy.
   */
  public static final int i_s = 0;

  /**
   * One Silver type name per child, in child order; getChildTypes returns this array.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"};

  /**
   * The local count comes from Init and sizes every local table below, so all those arrays have
   * the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the synthesized-attribute index of AsmArgument_c and shared by all instances; only
   * the ast slot is assigned in this class.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAsmArgument_c.num_syn_attrs];
  /**
   * One row per child, indexed like i_s; row 0 is sized by StringConstant_c's inherited-attribute
   * count. No equations are stored here, so its entries stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[0] = new Lazy[NStringConstant_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAsmArgument_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {
    -1
     };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  			
					  
  
          


  
  /**
   * Holds either an unevaluated thunk or the forced StringConstant_c node; getChild_s overwrites
   * it with the forced value.
   */
  private Object child_s;

  

  
  /**
   * Primary constructor; the other three delegate here, defaulting isUniqueInvocation to false and
   * origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object silver_core_location) {
    super(isUniqueInvocation, silver_core_location);
    this.child_s = s;
  
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0(final NOriginInfo origin, final Object s, final Object silver_core_location) {
    this(origin, false, s, silver_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0(final boolean isUniqueInvocation, final Object s, final Object silver_core_location) {
    this(null, isUniqueInvocation, s, silver_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0(final Object s, final Object silver_core_location) {
    this(null, s, silver_core_location);
  }


  /**
   * Util.demand evaluates a thunk if one is stored, and writing the result back means later calls
   * skip evaluation. A value that is not a StringConstant_c fails the cast.
   */
  public final NStringConstant_c getChild_s() {
    final NStringConstant_c result = (NStringConstant_c) Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }

  

  
  
  

  
  
  
  /**
   * Index 0 forces the child; any other index returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild_s();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, returns the stored value without forcing it, so the caller may receive a
   * thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_s;
      default:
        return null;
    }
  }
  
  

  /**
   * No child has a declaration site, so every index yields null.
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
  
  public Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0.childInheritedAttributes[key];
  }

	/**
	 * Rebuilds the node from the context's undecorated child and keeps this node's location
	 * annotation; the two-argument constructor leaves origin null.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
	
	
	  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0(context.childUndecoratedLazy(0), this.anno_silver_core_location);
	}

	/**
	 * Because this returns false, evalForward is never expected to run.
	 */
	public boolean hasForward() {
	  return false;
	}

  /**
   * Reached only if a caller ignores hasForward, so it throws an internal error instead of
   * returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0";
  }
  
  /**
   * Builds a new BaseTypeRep on each call instead of sharing one.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
  }
  
  
  
  /**
   * Single shared instance that the reflection machinery uses to reify and describe this
   * production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0> {
    public Prodleton() {
      
    }

    /**
     * Checks run in a fixed order: type unification, child count, annotation names, child reify,
     * annotation reify. For example, two childASTs fail at the count check with "expected 1
     * child(ren), but got 2." before any reify is attempted.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_core_location = 0;
      // Handle the type unify:
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
      // Fails when the requested result type cannot unify with AsmArgument_c, for example when a
      // caller asks for a StringConstant_c.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0 AST.");
      // Check child count:
      if(childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0 expected 1 child(ren), but got " + childASTs.length + ".");
      // Check annotation names:
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares length and order, so the names must be exactly
      // {"silver:core:location"}. An empty array or an extra name is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object s = null;
      Object silver_core_location;
      // Reify each child node:
      try {
        // A failure here is rethrown with the child name "s", the child count 1 and the position
        // 0, so the trace points at this child.
        s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[0]);
        silver_core_location = null;
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0", "s", 1, 0, e);
      }
      // Reify each annotation:
      try {
        // Index 0 pairs with the single expected annotation name checked above.
        silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0(s, silver_core_location);
    }
    
    /**
     * Children and annotations are counted separately, so counter is reset to 0 before reading
     * annos. Extra entries are ignored, and an empty array throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object s = children[counter];
      counter++;
      counter = 0;
      final Object silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0(s, silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0";
    }

    public RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton() {
      return NAsmArgument_c.nonterminalton;
    }

    /**
     * Human-readable signature: one StringConstant_c child named s, producing AsmArgument_c.
     */
    public String getTypeUnparse() {
      return " => top::AsmArgument_c ::= s::StringConstant_c ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    /**
     * occurs_inh is not declared in this class and is inherited from NAsmArgument_c.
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

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0> getProdleton() {
    return prodleton;
  }

  
  
  /**
   * Installs the ast equation into the shared synthesizedAttributes table; its body runs
   * separately for each decorated node that demands ast.
   */
  static void initProductionAttributeDefinitions() {
				  
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
			
			final OriginContext originCtx = context.originCtx;
		
			        // ast is PasmArgument(child's ast, empty ops, empty ops, empty clobbers,
			        // location). Each location argument is its own thunk, so the location lookup
			        // runs once for each thunk that is forced and not when the node is built.
			        return  (Object)new PasmArgument(false, context.childDecoratedSynthesizedLazy(i_s, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c), new PnoneAsmOps(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		// Recovers the undecorated term behind context and reads its location annotation; the cast
		// assumes that term is an Alocation.
		return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
	}
}
)), new PnoneAsmOps(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
	}
}
)), new PnoneAsmClobbers(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
	}
}
)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
	}
}
) );
		  }
		};
		
  }
  
  /**
   * Shared factory used when the production is applied as a function value.
   */
  public static final NodeFactory<NAsmArgument_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NAsmArgument_c> {
  	
  	 /**
  	  * Takes only the first child and the first annotation, with no count check and no use of
  	  * originCtx.
  	  */
  	 public final NAsmArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  	 	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0(children[0], annotations[0]);
  	 }
  	 
    public final AppTypeRep getType() {
      // The innermost AppTypeRep supplies the StringConstant_c parameter, the next one the
      // Location of the named location parameter, and the outermost one the AsmArgument_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
    }
  	 
  	 public final String toString() {
  	 	return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0";
  	 }
  }
  
  
  
}
